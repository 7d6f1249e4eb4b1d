// Stand-in for net.minecraft.world.entity.vehicle.ChestBoat: the members the mod calls, with plain bodies.
package net.minecraft.world.entity.vehicle;

public class ChestBoat extends net.minecraft.world.entity.vehicle.Boat implements net.minecraft.world.entity.HasCustomInventoryScreen, net.minecraft.world.entity.vehicle.ContainerEntity {

    public ChestBoat(net.minecraft.world.entity.EntityType<? extends Boat> type, net.minecraft.world.level.Level level) { super(type, level); }
}
