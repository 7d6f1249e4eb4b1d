// Stand-in for net.minecraft.world.entity.vehicle.Boat: the members the mod calls, with plain bodies.
package net.minecraft.world.entity.vehicle;

public class Boat extends net.minecraft.world.entity.Entity {

    public Boat(net.minecraft.world.entity.EntityType<? extends Boat> type, net.minecraft.world.level.Level level) { super(type, level); }
    public net.minecraft.world.item.Item m_38369_() { return null; } // getDropItem
}
