// Stand-in for net.minecraft.world.inventory.InventoryMenu: the members the mod calls, with plain bodies.
package net.minecraft.world.inventory;

public class InventoryMenu extends net.minecraft.world.inventory.AbstractContainerMenu {
}
