// Stand-in for net.minecraft.world.level.block.DirtPathBlock: a path that cannot stay under a solid block; when
// one is placed on it, it is scheduled to turn back.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class DirtPathBlock extends Block {
    public DirtPathBlock(BlockBehaviour.Properties properties) { super(properties); }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) { // canSurvive
        BlockState above = level.m_8055_(pos.m_7494_());
        return !above.m_280296_() || above.m_60734_() instanceof FenceGateBlock;
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighbor, LevelAccessor level, BlockPos pos, BlockPos neighborPos) { // updateShape
        if (direction == Direction.UP && !state.m_60710_((LevelReader) level, pos)) level.m_186460_(pos, this, 1);
        return state;
    }
}
