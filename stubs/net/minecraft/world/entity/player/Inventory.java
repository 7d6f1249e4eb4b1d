// Stand-in for net.minecraft.world.entity.player.Inventory: the members the mod calls, with plain bodies.
package net.minecraft.world.entity.player;

public class Inventory implements net.minecraft.world.Container, net.minecraft.world.Nameable {
    public boolean m_36054_(net.minecraft.world.item.ItemStack a0) { return false; } // add
}
