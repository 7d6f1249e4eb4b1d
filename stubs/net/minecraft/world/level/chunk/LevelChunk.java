// Stand-in for net.minecraft.world.level.chunk.LevelChunk: the members the mod calls, with plain bodies.
package net.minecraft.world.level.chunk;

public class LevelChunk extends net.minecraft.world.level.chunk.ChunkAccess {
}
