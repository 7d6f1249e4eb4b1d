// Stand-in for net.minecraft.world.item.crafting.RecipeManager: the members the mod calls, with plain bodies.
package net.minecraft.world.item.crafting;

public class RecipeManager extends net.minecraft.server.packs.resources.SimpleJsonResourceReloadListener {
    public java.util.Collection<net.minecraft.world.item.crafting.Recipe<?>> m_44051_() { return null; } // getRecipes
}
