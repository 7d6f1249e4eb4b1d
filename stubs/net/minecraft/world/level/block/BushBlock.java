// Stand-in for net.minecraft.world.level.block.BushBlock: a plant that stands only on dirt.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;

public class BushBlock extends Block {
    public BushBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties) { super(properties); }

    /**
     * Checks only the tag below; Minecraft's bush also accepts farmland.
     */
    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) { return level.m_8055_(pos.m_7495_()).m_204336_(BlockTags.f_144274_); } // canSurvive
}
