// Stand-in for net.minecraft.server.level.ServerChunkCache: a server level's chunks (all loaded) and its generator.
package net.minecraft.server.level;

import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.chunk.LevelChunk;

public class ServerChunkCache extends net.minecraft.world.level.chunk.ChunkSource {
    private final ServerLevel level;
    private final net.minecraft.world.level.chunk.ChunkGenerator generator;

    public ServerChunkCache(ServerLevel level, net.minecraft.world.level.chunk.ChunkGenerator generator) {
        this.level = level;
        this.generator = generator;
    }

    /**
     * Builds a new chunk on every call, while Minecraft returns the loaded chunk, or null when
     * none is loaded.
     */
    @Override
    public LevelChunk m_7131_(int x, int z) { return new LevelChunk(level, new ChunkPos(x, z)); } // getChunkNow

    public net.minecraft.world.level.chunk.ChunkGenerator m_8481_() { return generator; } // getGenerator

    private final net.minecraft.world.level.levelgen.RandomState randomState = new net.minecraft.world.level.levelgen.RandomState();
    private final net.minecraft.world.level.chunk.ChunkGeneratorStructureState structureState = new net.minecraft.world.level.chunk.ChunkGeneratorStructureState();

    public net.minecraft.world.level.levelgen.RandomState m_214994_() { return randomState; } // randomState

    public net.minecraft.world.level.chunk.ChunkGeneratorStructureState m_255415_() { return structureState; } // getGeneratorState
}
