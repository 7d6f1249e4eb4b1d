// Stand-in for net.minecraft.world.level.levelgen.RandomState: the members the mod calls, with plain bodies.
package net.minecraft.world.level.levelgen;

public class RandomState {
    public net.minecraft.world.level.biome.Climate.Sampler m_224579_() { return null; } // sampler
}
