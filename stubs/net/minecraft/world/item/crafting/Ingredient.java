// Stand-in for net.minecraft.world.item.crafting.Ingredient: the members the mod calls, with plain bodies.
package net.minecraft.world.item.crafting;

public class Ingredient {
    public static net.minecraft.world.item.crafting.Ingredient m_43929_(net.minecraft.world.level.ItemLike... a0) { return null; } // of
}
