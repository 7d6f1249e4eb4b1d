// Stand-in for net.minecraft.world.level.biome.BiomeSource: where a generator's biomes lie.
package net.minecraft.world.level.biome;

public abstract class BiomeSource implements BiomeResolver {
}
