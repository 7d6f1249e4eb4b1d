/*
 * Filters structure template air while the template is placed. Non-air template blocks pass
 * through unchanged, and air placed over existing air is kept. Air over natural ground (three
 * block tags) is kept only in the lowest template layers, and air over anything else is kept only
 * if that block is harmless. Returning null drops the entry, so the existing block stays. harmless
 * is also used by ClearingApronPiece for its downward scan and for clearing plants.
 */
package com.melronex.thefogiscoming.world;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorType;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

/**
 * Decides where template air may replace existing blocks: natural ground is kept
 * except in the lowest template layers, and only harmless flora is cleared.
 */
public final class ClearingKeepProcessor extends StructureProcessor {
    /**
     * Only one shared instance exists, because the constructor is private.
     */
    public static final ClearingKeepProcessor INSTANCE = new ClearingKeepProcessor();

    private ClearingKeepProcessor() {}

    @Override
    public StructureTemplate.StructureBlockInfo m_7382_(LevelReader level, BlockPos pivot, BlockPos origin,
            StructureTemplate.StructureBlockInfo original, StructureTemplate.StructureBlockInfo block,
            StructurePlaceSettings settings) {
        // Only template air is filtered; every other template block is returned unchanged.
        if (block == null || !block.f_74676_().m_60795_()) return block;
        // The world position from block is used to read what is already there, while original
        // supplies the template-local y used below.
        BlockState terrain = level.m_8055_(block.f_74675_());
        if (terrain.m_60795_()) return block;
        boolean naturalGround = terrain.m_204336_(BlockTags.f_144274_)
                || terrain.m_204336_(BlockTags.f_13061_)
                || terrain.m_204336_(BlockTags.f_144279_);
        if (naturalGround) {
            // Template air carves into ground only up to local y=3.
            return original.f_74675_().m_123342_() <= 3 ? block : null;
        }
        // Unlike natural ground, harmless blocks are cleared at any height in the template.
        return harmless(terrain) ? block : null;
    }

    /**
     * A state counts as harmless only if it holds no fluid, is in neither of two excluded tags and
     * fails the m_155947_ check, and then only if it also passes m_247087_, is in one of three
     * tags, or is a BushBlock.
     */
    public static boolean harmless(BlockState state) {
        return state.m_60819_().m_76178_()
                && !state.m_204336_(BlockTags.f_13035_)
                && !state.m_204336_(BlockTags.f_13106_)
                && !state.m_155947_()
                && (state.m_247087_()
                    || state.m_204336_(BlockTags.f_13041_)
                    || state.m_204336_(BlockTags.f_13104_)
                    || state.m_204336_(BlockTags.f_13037_)
                    || state.m_60734_() instanceof BushBlock);
    }

    @Override
    protected StructureProcessorType<?> m_6953_() {
        // Links this processor to its type registered in FogStructures.KEEP.
        return FogStructures.KEEP.get();
    }
}
