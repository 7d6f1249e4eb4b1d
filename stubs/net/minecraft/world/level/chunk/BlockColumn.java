// Stand-in for net.minecraft.world.level.chunk.BlockColumn: the members the mod calls, with plain bodies.
package net.minecraft.world.level.chunk;

public interface BlockColumn {
    default net.minecraft.world.level.block.state.BlockState m_183556_(int a0) { return null; } // getBlock
}
