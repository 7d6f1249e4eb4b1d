// Stand-in for net.minecraft.world.item.crafting.Recipe: a recipe by its id.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;

public interface Recipe<C extends net.minecraft.world.Container> {
    ResourceLocation m_6423_(); // getId
}
