// Stand-in for net.minecraft.world.level.chunk.StructureAccess: the members the mod calls, with plain bodies.
package net.minecraft.world.level.chunk;

public interface StructureAccess {
    default it.unimi.dsi.fastutil.longs.LongSet m_213649_(net.minecraft.world.level.levelgen.structure.Structure a0) { return null; } // getReferencesForStructure
    default net.minecraft.world.level.levelgen.structure.StructureStart m_213652_(net.minecraft.world.level.levelgen.structure.Structure a0) { return null; } // getStartForStructure
}
