// Stand-in for net.minecraft.world.level.chunk.LevelChunkSection: a 16-block cube of a chunk, read through the chunk.
package net.minecraft.world.level.chunk;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class LevelChunkSection {
    private final ChunkAccess chunk;
    private final int sectionY;

    public LevelChunkSection(ChunkAccess chunk, int sectionY) {
        this.chunk = chunk;
        this.sectionY = sectionY;
    }

    public BlockState m_62982_(int x, int y, int z) { // getBlockState
        return chunk.m_8055_(new BlockPos(chunk.m_7697_().m_45604_() + x, (sectionY << 4) + y, chunk.m_7697_().m_45605_() + z));
    }

    public boolean m_63002_(Predicate<BlockState> predicate) { // maybeHas
        for (int i = 0; i < 4096; i++) if (predicate.test(m_62982_(i & 15, i >> 8 & 15, i >> 4 & 15))) return true;
        return false;
    }

    public boolean m_188008_() { return !m_63002_(s -> !s.m_60795_()); } // hasOnlyAir
}
