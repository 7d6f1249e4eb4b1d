// Stand-in for net.minecraft.world.level.chunk.ChunkSource: hands out a level's loaded chunks.
package net.minecraft.world.level.chunk;

public abstract class ChunkSource implements LightChunkGetter {
    public abstract LevelChunk m_7131_(int x, int z); // getChunkNow
}
