// Stand-in for net.minecraft.world.level.LevelReader: the members the mod calls, with plain bodies.
package net.minecraft.world.level;

/**
 * Here isClientSide and the chunk checks give false, lookups give null, and heights and light give
 * zero, unlike in a real level.
 */
public interface LevelReader extends net.minecraft.world.level.BlockAndTintGetter, net.minecraft.world.level.CollisionGetter, net.minecraft.world.level.SignalGetter, net.minecraft.world.level.biome.BiomeManager.NoiseBiomeSource {
    default boolean m_5776_() { return false; } // isClientSide
    default net.minecraft.world.level.chunk.ChunkAccess m_6325_(int a0, int a1) { return null; } // getChunk
    default int m_6924_(net.minecraft.world.level.levelgen.Heightmap.Types a0, int a1, int a2) { return 0; } // getHeight
    default boolean m_7232_(int a0, int a1) { return false; } // hasChunk
    default net.minecraft.core.RegistryAccess m_9598_() { return null; } // registryAccess
    default int m_46803_(net.minecraft.core.BlockPos a0) { return 0; } // getMaxLocalRawBrightness
    default boolean m_46805_(net.minecraft.core.BlockPos a0) { return false; } // hasChunkAt
}
