// Stand-in for net.minecraft.world.inventory.RecipeBookMenu: the members the mod calls, with plain bodies.
package net.minecraft.world.inventory;

public abstract class RecipeBookMenu<C extends net.minecraft.world.Container> extends net.minecraft.world.inventory.AbstractContainerMenu {
}
