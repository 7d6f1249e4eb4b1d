// Stand-in for net.minecraft.world.level.levelgen.structure.pieces.StructurePiecesBuilder: the members the mod calls, with plain bodies.
package net.minecraft.world.level.levelgen.structure.pieces;

public class StructurePiecesBuilder implements net.minecraft.world.level.levelgen.structure.StructurePieceAccessor {
}
