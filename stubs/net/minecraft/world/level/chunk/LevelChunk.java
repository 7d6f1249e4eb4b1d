// Stand-in for net.minecraft.world.level.chunk.LevelChunk: a loaded chunk, a view of its level's blocks.
package net.minecraft.world.level.chunk;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public class LevelChunk extends ChunkAccess {
    private final Level level;

    public LevelChunk(Level level, ChunkPos pos) {
        super(pos);
        this.level = level;
    }

    public Level level() { return level; }

    @Override
    public BlockState m_8055_(BlockPos pos) { return level.m_8055_(pos); } // getBlockState

    @Override
    public FluidState m_6425_(BlockPos pos) { return level.m_6425_(pos); } // getFluidState

    @Override
    public int m_141937_() { return level.m_141937_(); }

    @Override
    public int m_141928_() { return level.m_141928_(); }

    @Override
    public LevelChunkSection[] m_7103_() { // getSections
        // This builds new sections on each call, where Minecraft returns the chunk's stored array.
        LevelChunkSection[] sections = new LevelChunkSection[m_141928_() >> 4];
        for (int i = 0; i < sections.length; i++) sections[i] = new LevelChunkSection(this, level.m_151568_(i));
        return sections;
    }
}
