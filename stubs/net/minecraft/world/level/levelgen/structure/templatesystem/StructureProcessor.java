// Stand-in for net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor: changes or drops (null) each
// template block on its way into the world.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;

public abstract class StructureProcessor {
    protected StructureProcessorType<?> m_6953_() { return null; } // getType

    /** original: the block as in the template; block: where and what it is to become in the world. */
    public StructureTemplate.StructureBlockInfo m_7382_(LevelReader level, BlockPos offset, BlockPos pivot, StructureTemplate.StructureBlockInfo original, // processBlock
            StructureTemplate.StructureBlockInfo block, StructurePlaceSettings settings) {
        return block;
    }
}
