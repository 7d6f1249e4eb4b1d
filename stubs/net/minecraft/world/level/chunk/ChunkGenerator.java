// Stand-in for net.minecraft.world.level.chunk.ChunkGenerator: the members the mod calls, with plain bodies.
package net.minecraft.world.level.chunk;

public abstract class ChunkGenerator {
    public int m_6337_() { return 0; } // getSeaLevel
    public net.minecraft.world.level.biome.BiomeSource m_62218_() { return null; } // getBiomeSource
    public net.minecraft.world.level.NoiseColumn m_214184_(int a0, int a1, net.minecraft.world.level.LevelHeightAccessor a2, net.minecraft.world.level.levelgen.RandomState a3) { return null; } // getBaseColumn
}
