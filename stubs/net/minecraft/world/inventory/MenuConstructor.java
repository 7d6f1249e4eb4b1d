// Stand-in for net.minecraft.world.inventory.MenuConstructor: the members the mod calls, with plain bodies.
package net.minecraft.world.inventory;

public interface MenuConstructor {
}
