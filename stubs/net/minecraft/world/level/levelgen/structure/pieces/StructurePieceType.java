// Stand-in for net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType: the members the mod calls, with plain bodies.
package net.minecraft.world.level.levelgen.structure.pieces;

public interface StructurePieceType {

    net.minecraft.world.level.levelgen.structure.StructurePiece load(StructurePieceSerializationContext context, net.minecraft.nbt.CompoundTag tag);

    public interface ContextlessType extends net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType {

        net.minecraft.world.level.levelgen.structure.StructurePiece load(net.minecraft.nbt.CompoundTag tag);


        @Override

        default net.minecraft.world.level.levelgen.structure.StructurePiece load(StructurePieceSerializationContext context, net.minecraft.nbt.CompoundTag tag) { return load(tag); }
    }

    public interface StructureTemplateType extends net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType {

        net.minecraft.world.level.levelgen.structure.StructurePiece load(net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager manager, net.minecraft.nbt.CompoundTag tag);


        @Override

        default net.minecraft.world.level.levelgen.structure.StructurePiece load(StructurePieceSerializationContext context, net.minecraft.nbt.CompoundTag tag) { return load(context.templateManager(), tag); }
    }
}
