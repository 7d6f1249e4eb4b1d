// Stand-in for net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext: what a piece is saved and loaded with.
package net.minecraft.world.level.levelgen.structure.pieces;

import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public record StructurePieceSerializationContext(StructureTemplateManager templateManager) {
}
