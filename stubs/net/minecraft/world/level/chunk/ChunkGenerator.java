// Stand-in for net.minecraft.world.level.chunk.ChunkGenerator: what lays out a level's terrain and biomes.
package net.minecraft.world.level.chunk;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.RandomState;

public abstract class ChunkGenerator {
    public abstract int m_6337_(); // getSeaLevel

    public abstract BiomeSource m_62218_(); // getBiomeSource

    /** The generated block at pos, before anything is placed there. */
    public abstract BlockState terrain(BlockPos pos);

    public NoiseColumn m_214184_(int x, int z, LevelHeightAccessor height, RandomState random) { // getBaseColumn
        BlockState[] column = new BlockState[height.m_141928_()];
        for (int i = 0; i < column.length; i++) column[i] = terrain(new BlockPos(x, height.m_141937_() + i, z));
        return new NoiseColumn(height.m_141937_(), column);
    }
}
