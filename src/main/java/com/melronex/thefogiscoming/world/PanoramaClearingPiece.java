package com.melronex.thefogiscoming.world;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.TemplateStructurePiece;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

/**
 * One panorama clearing in the world: the template, settled on its site.
 * Rotation and half-size are kept in the piece's save data.
 */
public final class PanoramaClearingPiece extends TemplateStructurePiece {

	/** Depth of generated ground under the template's floor. */
	public static final int FOUNDATION_DEPTH = 10;

	/**
	 * The rotation and half are kept so settings() rebuilds the same placement after a reload.
	 * Both must be written in the save method below.
	 */
	private final Rotation rotation;
	private final int half;

	public PanoramaClearingPiece(StructureTemplateManager manager, ResourceLocation template,
			BlockPos origin, Rotation rotation, int half) {
		super(FogStructures.CLEARING_PIECE.get(), 0, manager, template, template.toString(),
				settings(rotation, half), origin);
		this.rotation = rotation;
		this.half = half;
	}

	/**
	 * The settings lambda is passed before the fields are assigned, so it reads the tag itself.
	 * Pieces saved without "Half" fall back to PanoramaClearingStructure.HALF in both places.
	 */
	public PanoramaClearingPiece(StructureTemplateManager manager, CompoundTag tag) {
		super(FogStructures.CLEARING_PIECE.get(), tag, manager,
				location -> settings(rotation(tag), tag.m_128441_("Half") ? tag.m_128451_("Half") : PanoramaClearingStructure.HALF));
		this.rotation = rotation(tag);
		this.half = tag.m_128441_("Half") ? tag.m_128451_("Half") : PanoramaClearingStructure.HALF;
	}

	public Rotation rotation() { return rotation; }

	public BlockPos origin() { return this.f_73658_; }

	public StructurePlaceSettings settings() { return settings(rotation, half); }

	/**
	 * A "Rot" value that names no Rotation loads as NONE rather than failing the load.
	 */
	private static Rotation rotation(CompoundTag tag) {
		try {
			return Rotation.valueOf(tag.m_128461_("Rot"));
		} catch (IllegalArgumentException ignored) {
			return Rotation.NONE;
		}
	}

	/** Placement settings: rotation about the template's center, then the
	  * ignore processor and the clearing's keep processor. */
	static StructurePlaceSettings settings(Rotation rotation, int half) {
		// With half 24 the pivot is column (24, 24) of a 49-wide template. That is the site's
		// center, since origin is center minus 24, so any rotation keeps the same 49x49 square.
		return new StructurePlaceSettings()
				.m_74379_(rotation)
				/* the template's center is its pivot — centered over the site */
				.m_74385_(new BlockPos(half, 0, half))
				.m_74383_(BlockIgnoreProcessor.f_74046_)
				.m_74383_(ClearingKeepProcessor.INSTANCE);
	}

	@Override
	protected void m_183620_(StructurePieceSerializationContext context, CompoundTag tag) {
		super.m_183620_(context, tag);
		// These key names are read back by the load constructor. Renaming them breaks saved
		// pieces.
		tag.m_128359_("Rot", rotation.name());
		tag.m_128405_("Half", half);
	}

	@Override
	protected void m_213704_(String marker, BlockPos pos, ServerLevelAccessor level, RandomSource random, BoundingBox box) {
		/* no structure-block markers in the templates */
	}

	/** Places the template, then, in the part of this chunk under its floor,
	  * fills gaps of air or harmless blocks with soil down to the ground,
	  * when that ground lies less than FOUNDATION_DEPTH below. */
	@Override
	public void m_213694_(WorldGenLevel level, StructureManager structureManager, ChunkGenerator generator,
			RandomSource random, BoundingBox chunkBox, ChunkPos chunkPos, BlockPos pivot) {
		// The template is placed first. The scan below starts under the box floor, so it reads
		// only blocks beneath the template.
		super.m_213694_(level, structureManager, generator, random, chunkBox, chunkPos, pivot);

		BoundingBox box = this.m_73547_();
		// Example: a box floor at y 64 gives under 63. A depth of 3 means 63, 62 and 61 are gaps
		// and 60 stopped the search, so those three layers get soil.
		int under = box.m_162396_() - 1;
		BlockState soil = FogBlocks.SOIL.get().m_49966_();
		BlockPos.MutableBlockPos at = new BlockPos.MutableBlockPos();

		// The range is clamped to chunkBox, so each chunk fills only its own columns. The others
		// are filled when their own chunk is placed.
		for (int x = Math.max(box.m_162395_(), chunkBox.m_162395_()); x <= Math.min(box.m_162399_(), chunkBox.m_162399_()); x++) {
			for (int z = Math.max(box.m_162398_(), chunkBox.m_162398_()); z <= Math.min(box.m_162401_(), chunkBox.m_162401_()); z++) {
				int depth = 0;
				while (depth < FOUNDATION_DEPTH) {
					BlockState state = level.m_8055_(at.m_122178_(x, under - depth, z));
					// A non-air block counts as a gap only if it passes both the fluid test and
					// ClearingKeepProcessor.harmless. Any other block ends the run.
					if (state.m_60795_() || (state.m_60819_().m_76178_() && ClearingKeepProcessor.harmless(state)))
						depth++;
					else
						break;
				}
				// Depth 0 means the floor already rests on something. Depth FOUNDATION_DEPTH means
				// no ground within 10 layers, and that column is left unfilled.
				if (depth == 0 || depth >= FOUNDATION_DEPTH) continue;
				/* only fill when the block the search stopped at holds no fluid */
				if (!level.m_6425_(at.m_122178_(x, under - depth, z)).m_76178_()) continue;
				for (int dug = 0; dug < depth; dug++)
					level.m_7731_(at.m_122178_(x, under - dug, z), soil, 2);
			}
		}
	}
}
