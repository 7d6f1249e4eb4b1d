// Stand-in for net.minecraft.server.level.ServerChunkCache: the members the mod calls, with plain bodies.
package net.minecraft.server.level;

public class ServerChunkCache extends net.minecraft.world.level.chunk.ChunkSource {
    public net.minecraft.world.level.chunk.ChunkGenerator m_8481_() { return null; } // getGenerator
    public net.minecraft.world.level.levelgen.RandomState m_214994_() { return null; } // randomState
    public net.minecraft.world.level.chunk.ChunkGeneratorStructureState m_255415_() { return null; } // getGeneratorState
}
