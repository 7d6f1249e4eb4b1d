// Stand-in for net.minecraft.world.level.levelgen.structure.placement.StructurePlacement: the members the mod calls, with plain bodies.
package net.minecraft.world.level.levelgen.structure.placement;

public abstract class StructurePlacement {
    public boolean m_255071_(net.minecraft.world.level.chunk.ChunkGeneratorStructureState a0, int a1, int a2) { return false; } // isStructureChunk
}
