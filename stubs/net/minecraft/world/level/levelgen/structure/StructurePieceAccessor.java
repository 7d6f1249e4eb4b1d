// Stand-in for net.minecraft.world.level.levelgen.structure.StructurePieceAccessor: the members the mod calls, with plain bodies.
package net.minecraft.world.level.levelgen.structure;

public interface StructurePieceAccessor {
    default void m_142679_(net.minecraft.world.level.levelgen.structure.StructurePiece a0) { } // addPiece
}
