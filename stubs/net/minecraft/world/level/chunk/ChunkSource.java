// Stand-in for net.minecraft.world.level.chunk.ChunkSource: the members the mod calls, with plain bodies.
package net.minecraft.world.level.chunk;

public abstract class ChunkSource implements net.minecraft.world.level.chunk.LightChunkGetter {
    public net.minecraft.world.level.chunk.LevelChunk m_7131_(int a0, int a1) { return null; } // getChunkNow
}
