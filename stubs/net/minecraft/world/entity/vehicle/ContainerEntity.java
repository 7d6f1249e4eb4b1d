// Stand-in for net.minecraft.world.entity.vehicle.ContainerEntity: the members the mod calls, with plain bodies.
package net.minecraft.world.entity.vehicle;

public interface ContainerEntity extends net.minecraft.world.Container, net.minecraft.world.MenuProvider {
}
