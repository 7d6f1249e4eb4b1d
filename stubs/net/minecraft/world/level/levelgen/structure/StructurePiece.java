// Stand-in for net.minecraft.world.level.levelgen.structure.StructurePiece: one part of a structure, with its box; it places
// itself chunk by chunk.
package net.minecraft.world.level.levelgen.structure;

public abstract class StructurePiece {

    protected final net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType type;

    protected int genDepth;

    protected BoundingBox boundingBox;


    protected StructurePiece(net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType type, int genDepth, BoundingBox boundingBox) { this.type = type; this.genDepth = genDepth; this.boundingBox = boundingBox; }


    /**
     * Leaves the box null, whereas Minecraft's StructurePiece also reads the box from the tag's BB
     * entry.
     */
    public StructurePiece(net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType type, net.minecraft.nbt.CompoundTag tag) { this(type, tag.m_128451_("GD"), null); }
    public net.minecraft.world.level.levelgen.structure.BoundingBox m_73547_() { return boundingBox; } // getBoundingBox
    protected void m_183620_(net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext a0, net.minecraft.nbt.CompoundTag a1) { } // addAdditionalSaveData
    /**
     * Does nothing here, whereas in Minecraft this method is abstract.
     */
    public void m_213694_(net.minecraft.world.level.WorldGenLevel a0, net.minecraft.world.level.StructureManager a1, net.minecraft.world.level.chunk.ChunkGenerator a2, net.minecraft.util.RandomSource a3, net.minecraft.world.level.levelgen.structure.BoundingBox a4, net.minecraft.world.level.ChunkPos a5, net.minecraft.core.BlockPos a6) { } // postProcess
}
