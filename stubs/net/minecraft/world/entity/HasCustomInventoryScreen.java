// Stand-in for net.minecraft.world.entity.HasCustomInventoryScreen: the members the mod calls, with plain bodies.
package net.minecraft.world.entity;

public interface HasCustomInventoryScreen {
}
