// Stand-in for net.minecraft.world.level.chunk.LevelChunkSection: a 16-block cube of a chunk, read through the chunk;
// what it may hold is its terrain's states and those placed in it.
package net.minecraft.world.level.chunk;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class LevelChunkSection {
    private final LevelChunk chunk;
    private final int sectionY;
    private java.util.Set<BlockState> palette;

    public LevelChunkSection(LevelChunk chunk, int sectionY) {
        this.chunk = chunk;
        this.sectionY = sectionY;
    }

    public BlockState m_62982_(int x, int y, int z) { // getBlockState
        return chunk.m_8055_(new BlockPos(chunk.m_7697_().m_45604_() + x, (sectionY << 4) + y, chunk.m_7697_().m_45605_() + z));
    }

    /** The states the section may hold, as its palette would list them: asked of the level once. */
    private java.util.Set<BlockState> palette() {
        if (palette == null) palette = chunk.level().sectionStates(chunk.m_7697_().f_45578_, sectionY, chunk.m_7697_().f_45579_);
        return palette;
    }

    public boolean m_63002_(Predicate<BlockState> predicate) { // maybeHas
        for (BlockState state : palette()) if (predicate.test(state)) return true;
        return false;
    }

    public boolean m_188008_() { return !m_63002_(s -> !s.m_60795_()); } // hasOnlyAir
}
