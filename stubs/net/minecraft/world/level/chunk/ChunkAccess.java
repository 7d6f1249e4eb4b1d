// Stand-in for net.minecraft.world.level.chunk.ChunkAccess: a 16x16 column of a level.
package net.minecraft.world.level.chunk;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.levelgen.Heightmap;

public abstract class ChunkAccess implements BlockGetter, net.minecraft.world.level.biome.BiomeManager.NoiseBiomeSource, LightChunk, StructureAccess {
    protected final ChunkPos chunkPos;

    protected ChunkAccess(ChunkPos chunkPos) { this.chunkPos = chunkPos; }

    public ChunkPos m_7697_() { return chunkPos; } // getPos

    /** One above the highest block of the column (local x, z) that the heightmap type counts. */
    public int m_5885_(Heightmap.Types type, int x, int z) { // getHeight
        int wx = chunkPos.m_45604_() + (x & 15), wz = chunkPos.m_45605_() + (z & 15);
        for (int y = m_151558_() - 1; y >= m_141937_(); y--) {
            if (type.m_64299_().test(m_8055_(new BlockPos(wx, y, wz)))) return y + 1;
        }
        return m_141937_();
    }

    public LevelChunkSection[] m_7103_() { return new LevelChunkSection[m_141928_() >> 4]; } // getSections
}
