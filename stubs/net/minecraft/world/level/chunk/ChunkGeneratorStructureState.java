// Stand-in for net.minecraft.world.level.chunk.ChunkGeneratorStructureState: the members the mod calls, with plain bodies.
package net.minecraft.world.level.chunk;

public class ChunkGeneratorStructureState {
    public java.util.List<net.minecraft.core.Holder<net.minecraft.world.level.levelgen.structure.StructureSet>> m_255252_() { return null; } // possibleStructureSets
}
