// Stand-in for net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor: drops the template blocks named.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.LevelReader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * m_6953_ is not overridden, so it gives null here, while Minecraft's processor returns its
 * block-ignore processor type.
 */
public class BlockIgnoreProcessor extends StructureProcessor {
    public static final BlockIgnoreProcessor f_74046_ = new BlockIgnoreProcessor(List.of(new ResourceLocation("structure_block"))); // STRUCTURE_BLOCK
    private final List<ResourceLocation> ignored;

    public BlockIgnoreProcessor(List<ResourceLocation> ignored) { this.ignored = ignored; }

    @Override
    public StructureTemplate.StructureBlockInfo m_7382_(LevelReader level, BlockPos offset, BlockPos pivot, StructureTemplate.StructureBlockInfo original,
            StructureTemplate.StructureBlockInfo block, StructurePlaceSettings settings) {
        return ignored.contains(ForgeRegistries.BLOCKS.getKey(block.f_74676_().m_60734_())) ? null : block;
    }
}
