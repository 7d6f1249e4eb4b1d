/*
 * Lays a sloped skirt of soil capped with grass around a square footprint, so that each column
 * around it steps one block lower for every block it lies further from the footprint. Placement
 * visits only the columns where the piece's box overlaps the box it is given. For each column it
 * scans down from the target top through air or harmless blocks to find ground. If that ground is
 * in an accepted set, it fills soil up to the top with grass on top and turns buried grass into
 * soil. The footprint and walk level are saved under "Footprint" and "Walk", and the tag
 * constructor reads them back to rebuild the same piece.
 */
package com.melronex.thefogiscoming.world;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;

/**
 * Blends a square clearing into the surrounding terrain with a sloped skirt of
 * soil and grass around the footprint.
 */
public final class ClearingApronPiece extends StructurePiece {
    /**
     * Inner square that gets no fill; the skirt is measured from its edges.
     */
    private final BoundingBox footprint;
    /**
     * Level that the slope starts from: columns one block outside the footprint get their grass at
     * walkY - 1.
     */
    private final int walkY;

    /**
     * The box grows by width on each horizontal side and reaches down to walkY - width - 2: the
     * lowest top is walkY - width, and the extra two blocks leave room to find ground under it.
     * Example: walkY 70, width 4 gives y 64..70.
     */
    public ClearingApronPiece(BoundingBox footprint, int walkY, int width) {
        super(FogStructures.APRON_PIECE.get(), 0, new BoundingBox(
                footprint.m_162395_() - width, walkY - width - 2, footprint.m_162398_() - width,
                footprint.m_162399_() + width, walkY, footprint.m_162401_() + width));
        this.footprint = footprint;
        this.walkY = walkY;
    }

    public ClearingApronPiece(CompoundTag tag) {
        super(FogStructures.APRON_PIECE.get(), tag);
        int[] f = tag.m_128465_("Footprint");
        // A "Footprint" array of any length other than six falls back to the piece's own box.
        footprint = f.length == 6 ? new BoundingBox(f[0], f[1], f[2], f[3], f[4], f[5]) : m_73547_();
        walkY = tag.m_128451_("Walk");
    }

    @Override
    protected void m_183620_(StructurePieceSerializationContext context, CompoundTag tag) {
        // The six values go in the order the tag constructor reads f[0]..f[5], so changing one
        // order means changing both.
        tag.m_128385_("Footprint", new int[]{footprint.m_162395_(), footprint.m_162396_(),
                footprint.m_162398_(), footprint.m_162399_(), footprint.m_162400_(), footprint.m_162401_()});
        tag.m_128405_("Walk", walkY);
    }

    @Override
    public void m_213694_(WorldGenLevel level, StructureManager structures, ChunkGenerator generator,
                          RandomSource random, BoundingBox box, ChunkPos chunk, BlockPos pivot) {
        BlockState grass = FogBlocks.GRASS.get().m_49966_();
        BlockState soil = FogBlocks.SOIL.get().m_49966_();
        BoundingBox bounds = m_73547_();
        BlockPos.MutableBlockPos at = new BlockPos.MutableBlockPos();
        // Both loops are clamped to the overlap of the piece's box and the given box, so only
        // columns inside the given box are changed.
        for (int x = Math.max(bounds.m_162395_(), box.m_162395_()); x <= Math.min(bounds.m_162399_(), box.m_162399_()); x++) {
            for (int z = Math.max(bounds.m_162398_(), box.m_162398_()); z <= Math.min(bounds.m_162401_(), box.m_162401_()); z++) {
                // dx is how far x lies outside the footprint's x range, and 0 when x is inside it;
                // dz works the same way.
                int dx = x < footprint.m_162395_() ? footprint.m_162395_() - x : x > footprint.m_162399_()
                        ? x - footprint.m_162399_() : 0;
                int dz = z < footprint.m_162398_() ? footprint.m_162398_() - z : z > footprint.m_162401_()
                        ? z - footprint.m_162401_() : 0;
                // Taking the larger offset makes square rings. Example: footprint x and z 10..20,
                // column (23, 12) gives dx 3, dz 0, so the top is walkY - 3.
                int distance = Math.max(dx, dz);
                if (distance == 0) continue;
                int top = walkY - distance;
                if (top < bounds.m_162396_()) continue;
                int ground = top;
                // Air and harmless plants are passed through, so the fill goes down to the first
                // real block below the slope line.
                while (ground >= bounds.m_162396_() && ClearingApronPiece.fillable(level.m_8055_(at.m_122178_(x, ground, z)))) {
                    ground--;
                }
                // This skips columns where no ground lies inside the box, and columns whose top
                // block is itself not fillable (ground == top).
                if (ground < bounds.m_162396_() || ground >= top) continue;
                BlockState natural = level.m_8055_(at.m_122178_(x, ground, z));
                // Fill goes only over ground in one of three block tags or over the single listed
                // block; any other column is left as it is.
                if (!natural.m_204336_(BlockTags.f_144274_) && !natural.m_204336_(BlockTags.f_13061_)
                        && !natural.m_204336_(BlockTags.f_13029_) && !natural.m_60713_(Blocks.f_49994_)) continue;
                for (int y = ground + 1; y <= top; y++) {
                    if (y < top) level.m_7731_(at.m_122178_(x, y, z), soil, 2);
                    else {
                        level.m_7731_(at.m_122178_(x, y, z), grass, 2);
                        BlockPos.MutableBlockPos above = at.m_122178_(x, y + 1, z);
                        BlockState plant = level.m_8055_(above);
                        // A harmless plant that sits on the new grass and fails the m_60710_ check
                        // at that spot is replaced with air.
                        if (!plant.m_60795_() && ClearingKeepProcessor.harmless(plant)
                                && !plant.m_60710_(level, above)) {
                            level.m_7731_(above, Blocks.f_50016_.m_49966_(), 2);
                        }
                    }
                }
                // Grass that is now buried under the fill becomes soil.
                if (natural.m_60713_(FogBlocks.GRASS.get()) || natural.m_60713_(Blocks.f_50440_)) {
                    level.m_7731_(at.m_122178_(x, ground, z), soil, 2);
                }
            }
        }
    }

    /**
     * The && binds before the ||, so this is true for air or for any state that passes harmless,
     * which already demands the same fluid check.
     */
    private static boolean fillable(BlockState state) {
        return state.m_60795_() || state.m_60819_().m_76178_()
                && ClearingKeepProcessor.harmless(state);
    }

    public BoundingBox footprint() {
        return footprint;
    }
}
