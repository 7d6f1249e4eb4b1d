// Stand-in for net.minecraft.world.level.levelgen.structure.TemplateStructurePiece: the members the mod calls, with plain bodies.
package net.minecraft.world.level.levelgen.structure;

public abstract class TemplateStructurePiece extends net.minecraft.world.level.levelgen.structure.StructurePiece {

    protected final String templateName;

    protected net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings placeSettings;


    public TemplateStructurePiece(net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType type, int genDepth, net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager manager, net.minecraft.resources.ResourceLocation location, String templateName, net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings placeSettings, net.minecraft.core.BlockPos templatePosition) {

        super(type, genDepth, null);

        this.templateName = templateName;

        this.placeSettings = placeSettings;

        this.f_73658_ = templatePosition;

    }


    public TemplateStructurePiece(net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType type, net.minecraft.nbt.CompoundTag tag, net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager manager, java.util.function.Function<net.minecraft.resources.ResourceLocation, net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings> placeSettings) {

        super(type, tag);

        this.templateName = tag.m_128461_("Template");

        this.f_73658_ = new net.minecraft.core.BlockPos(tag.m_128451_("TPX"), tag.m_128451_("TPY"), tag.m_128451_("TPZ"));

        this.placeSettings = placeSettings.apply(new net.minecraft.resources.ResourceLocation(templateName));

    }
    public net.minecraft.core.BlockPos f_73658_; // templatePosition
    protected void m_213704_(String a0, net.minecraft.core.BlockPos a1, net.minecraft.world.level.ServerLevelAccessor a2, net.minecraft.util.RandomSource a3, net.minecraft.world.level.levelgen.structure.BoundingBox a4) { } // handleDataMarker
}
