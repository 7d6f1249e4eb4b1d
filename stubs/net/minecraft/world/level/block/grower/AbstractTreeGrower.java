// Stand-in for net.minecraft.world.level.block.grower.AbstractTreeGrower: grows a sapling into the configured feature it names.
package net.minecraft.world.level.block.grower;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public abstract class AbstractTreeGrower {
    protected ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource random, boolean flowers) { return null; } // getConfiguredFeature

    /** Clears the sapling and places the feature there; puts the sapling back when the feature is missing or places nothing. */
    public boolean growTree(ServerLevel level, ChunkGenerator generator, BlockPos pos, BlockState state, RandomSource random) {
        ResourceKey<ConfiguredFeature<?, ?>> key = m_213888_(random, false);
        ConfiguredFeature<?, ?> feature = key == null ? null : level.m_9598_().m_175515_(Registries.f_256911_).m_6246_(key);
        if (feature == null) return false;
        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 4);
        if (feature.place(level, generator, random, pos)) return true;
        level.m_7731_(pos, state, 4);
        return false;
    }
}
