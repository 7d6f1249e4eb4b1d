// Stand-in for net.minecraft.world.level.levelgen.feature.FeaturePlaceContext: where and with what a feature is placed.
package net.minecraft.world.level.levelgen.feature;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public record FeaturePlaceContext<FC extends FeatureConfiguration>(Optional<ConfiguredFeature<?, ?>> topFeature, WorldGenLevel m_159774_, // level
        ChunkGenerator chunkGenerator, RandomSource m_225041_, BlockPos m_159777_, FC config) { // random, origin
}
