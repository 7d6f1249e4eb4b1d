// Stand-in for net.minecraft.world.level.biome.BiomeResolver: the members the mod calls, with plain bodies.
package net.minecraft.world.level.biome;

public interface BiomeResolver {
    default net.minecraft.core.Holder<net.minecraft.world.level.biome.Biome> m_203407_(int a0, int a1, int a2, net.minecraft.world.level.biome.Climate.Sampler a3) { return null; } // getNoiseBiome
}
