// Stand-in for net.minecraft.world.level.biome.BiomeResolver: the biome at a quart (4-block) position.
package net.minecraft.world.level.biome;

public interface BiomeResolver {
    net.minecraft.core.Holder<Biome> m_203407_(int x, int y, int z, Climate.Sampler sampler); // getNoiseBiome
}
