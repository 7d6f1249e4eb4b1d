// Stand-in for net.minecraft.world.entity.item.ItemEntity: the members the mod calls, with plain bodies.
package net.minecraft.world.entity.item;

public class ItemEntity extends net.minecraft.world.entity.Entity implements net.minecraft.world.entity.TraceableEntity {

    public ItemEntity(net.minecraft.world.entity.EntityType<? extends ItemEntity> type, net.minecraft.world.level.Level level) { super(type, level); }
}
