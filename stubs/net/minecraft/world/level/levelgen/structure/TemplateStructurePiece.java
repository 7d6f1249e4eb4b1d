// Stand-in for net.minecraft.world.level.levelgen.structure.TemplateStructurePiece: a piece that is one template at a
// position, with its placement settings; its box is the template's, and it places the template chunk by chunk.
package net.minecraft.world.level.levelgen.structure;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public abstract class TemplateStructurePiece extends StructurePiece {
    protected final String templateName;
    protected final StructureTemplate template;
    protected StructurePlaceSettings placeSettings;
    public BlockPos f_73658_; // templatePosition

    public TemplateStructurePiece(StructurePieceType type, int genDepth, StructureTemplateManager manager, ResourceLocation location, String templateName,
            StructurePlaceSettings placeSettings, BlockPos templatePosition) {
        super(type, genDepth, manager.m_230359_(location).boundingBox(placeSettings, templatePosition));
        this.templateName = templateName;
        this.template = manager.m_230359_(location);
        this.placeSettings = placeSettings;
        this.f_73658_ = templatePosition;
    }

    public TemplateStructurePiece(StructurePieceType type, CompoundTag tag, StructureTemplateManager manager, Function<ResourceLocation, StructurePlaceSettings> placeSettings) {
        super(type, tag);
        this.templateName = tag.m_128461_("Template");
        this.f_73658_ = new BlockPos(tag.m_128451_("TPX"), tag.m_128451_("TPY"), tag.m_128451_("TPZ"));
        ResourceLocation location = new ResourceLocation(templateName);
        this.template = manager.m_230359_(location);
        this.placeSettings = placeSettings.apply(location);
        this.boundingBox = template.boundingBox(this.placeSettings, f_73658_);
    }

    @Override
    protected void m_183620_(StructurePieceSerializationContext context, CompoundTag tag) { // addAdditionalSaveData
        tag.m_128405_("TPX", f_73658_.m_123341_());
        tag.m_128405_("TPY", f_73658_.m_123342_());
        tag.m_128405_("TPZ", f_73658_.m_123343_());
        tag.m_128359_("Template", templateName);
    }

    /**
     * Empty and never called here, whereas in Minecraft this method is abstract and postProcess
     * calls it.
     */
    protected void m_213704_(String marker, BlockPos pos, ServerLevelAccessor level, RandomSource random, BoundingBox box) { } // handleDataMarker

    @Override
    public void m_213694_(WorldGenLevel level, StructureManager structures, ChunkGenerator generator, RandomSource random, BoundingBox chunkBox, ChunkPos chunk, BlockPos pivot) { // postProcess
        placeSettings.setBoundingBox(chunkBox);
        // Only places the template, and without the random. Minecraft's TemplateStructurePiece
        // also recomputes its box first, then passes each data-mode structure block to
        // handleDataMarker, and turns jigsaw blocks into their final state.
        template.placeInWorld(level, f_73658_, pivot, placeSettings, 2);
    }
}
