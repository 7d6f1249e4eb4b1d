// Stand-in for net.minecraft.world.level.levelgen.structure.StructureStart: a structure's pieces in a world, placed chunk by chunk.
package net.minecraft.world.level.levelgen.structure;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;

public class StructureStart {
    /** What a look-up finds where there is no structure. */
    public static final StructureStart INVALID = new StructureStart(null, List.of());
    private final Structure structure;
    private final List<StructurePiece> pieces;

    public StructureStart(Structure structure, List<StructurePiece> pieces) {
        this.structure = structure;
        this.pieces = List.copyOf(pieces);
    }

    public Structure structure() { return structure; }

    public BoundingBox m_73601_() { // getBoundingBox
        return pieces.stream().map(StructurePiece::m_73547_).reduce(BoundingBox::encapsulate).orElseThrow();
    }

    public List<StructurePiece> m_73602_() { return pieces; } // getPieces

    public boolean m_73603_() { return !pieces.isEmpty(); } // isValid

    /** Has each piece reaching into the chunk's box place its part there; the first piece's bottom centre is the pivot. */
    public void placeInChunk(WorldGenLevel level, StructureManager structures, ChunkGenerator generator, RandomSource random, BoundingBox chunkBox, ChunkPos chunk) {
        BoundingBox first = pieces.get(0).m_73547_();
        BlockPos pivot = new BlockPos((first.m_162395_() + first.m_162399_()) / 2, first.m_162396_(), (first.m_162398_() + first.m_162401_()) / 2);
        for (StructurePiece piece : pieces)
            if (piece.m_73547_().intersects(chunkBox)) piece.m_213694_(level, structures, generator, random, chunkBox, chunk, pivot);
    }
}
