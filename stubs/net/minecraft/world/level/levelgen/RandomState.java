// Stand-in for net.minecraft.world.level.levelgen.RandomState: a world's generation noises; here only the climate sampler
// biome look-ups take (the stand-in's biomes need no noise).
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.biome.Climate;

public class RandomState {
    private final Climate.Sampler sampler = new Climate.Sampler();

    public Climate.Sampler m_224579_() { return sampler; } // sampler
}
