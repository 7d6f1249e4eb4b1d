// Stand-in for net.minecraft.world.inventory.AbstractContainerMenu: the members the mod calls, with plain bodies.
package net.minecraft.world.inventory;

public abstract class AbstractContainerMenu {
    public void m_38946_() { } // broadcastChanges
}
