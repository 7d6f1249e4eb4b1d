// Stand-in for net.minecraft.world.level.levelgen.structure.pieces.StructurePiecesBuilder: collects the pieces a structure adds.
package net.minecraft.world.level.levelgen.structure.pieces;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.levelgen.structure.StructurePiece;

public class StructurePiecesBuilder implements net.minecraft.world.level.levelgen.structure.StructurePieceAccessor {
    /**
     * Public here; Minecraft keeps this list private.
     */
    public final List<StructurePiece> pieces = new ArrayList<>();

    @Override
    public void m_142679_(StructurePiece piece) { pieces.add(piece); } // addPiece
}
