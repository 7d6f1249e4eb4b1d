// Stand-in for net.minecraft.world.level.chunk.ChunkAccess: the members the mod calls, with plain bodies.
package net.minecraft.world.level.chunk;

public abstract class ChunkAccess implements net.minecraft.world.level.BlockGetter, net.minecraft.world.level.biome.BiomeManager.NoiseBiomeSource, net.minecraft.world.level.chunk.LightChunk, net.minecraft.world.level.chunk.StructureAccess {
    public int m_5885_(net.minecraft.world.level.levelgen.Heightmap.Types a0, int a1, int a2) { return 0; } // getHeight
    public net.minecraft.world.level.chunk.LevelChunkSection[] m_7103_() { return null; } // getSections
}
