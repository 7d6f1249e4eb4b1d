// Stand-in for net.minecraft.world.level.chunk.LevelChunkSection: the members the mod calls, with plain bodies.
package net.minecraft.world.level.chunk;

public class LevelChunkSection {
    public net.minecraft.world.level.block.state.BlockState m_62982_(int a0, int a1, int a2) { return null; } // getBlockState
    public boolean m_63002_(java.util.function.Predicate<net.minecraft.world.level.block.state.BlockState> a0) { return false; } // maybeHas
    public boolean m_188008_() { return false; } // hasOnlyAir
}
