// Stand-in for net.minecraft.world.MenuProvider: the members the mod calls, with plain bodies.
package net.minecraft.world;

public interface MenuProvider extends net.minecraft.world.inventory.MenuConstructor {
}
