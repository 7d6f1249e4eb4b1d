// Stand-in for net.minecraft.world.level.biome.Biomes: the members the mod calls, with plain bodies.
package net.minecraft.world.level.biome;

public abstract class Biomes {
    public static net.minecraft.resources.ResourceKey<net.minecraft.world.level.biome.Biome> f_48151_; // DARK_FOREST
}
