// Stand-in for net.minecraft.world.item.crafting.Recipe: the members the mod calls, with plain bodies.
package net.minecraft.world.item.crafting;

public interface Recipe<C extends net.minecraft.world.Container> {
    default net.minecraft.resources.ResourceLocation m_6423_() { return null; } // getId
}
