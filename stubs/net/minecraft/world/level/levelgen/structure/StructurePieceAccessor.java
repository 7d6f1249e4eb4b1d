// Stand-in for net.minecraft.world.level.levelgen.structure.StructurePieceAccessor: where a structure adds its pieces.
package net.minecraft.world.level.levelgen.structure;

public interface StructurePieceAccessor {
    void m_142679_(StructurePiece piece); // addPiece
}
