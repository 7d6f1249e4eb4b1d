// Stand-in for net.minecraft.world.level.levelgen.feature.FeaturePlaceContext: the members the mod calls, with plain bodies.
package net.minecraft.world.level.levelgen.feature;

public class FeaturePlaceContext<FC extends net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration> {
    public net.minecraft.world.level.WorldGenLevel m_159774_() { return null; } // level
    public net.minecraft.core.BlockPos m_159777_() { return null; } // origin
    public net.minecraft.util.RandomSource m_225041_() { return null; } // random
}
