package com.melronex.thefogiscoming.world;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DirtPathBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

/**
 * A path on the Fog's soil. Turns back into that soil the way a dirt
 * path turns back into dirt.
 */
public final class HushedPathBlock extends DirtPathBlock {
    public HushedPathBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /** If something already takes the space above, this is not a path; it is soil. */
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // The check runs on the default path state at the clicked position. When it fails, soil is
        // placed instead, as if the path had already turned back.
        return !this.m_49966_().m_60710_(context.m_43725_(), context.m_8083_())
                ? Block.m_49897_(this.m_49966_(), FogBlocks.SOIL.get().m_49966_(),
                        context.m_43725_(), context.m_8083_())
                : this.m_49966_();
    }

    /** Scheduled tick: the path turns back into soil. */
    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // This delegates to revert, so a scheduled tick and outside callers turn the path back the
        // same way.
        revert(state, level, pos);
    }

    /** Turns the path back into soil, pushing entities up out of the block. */
    public static void revert(BlockState state, Level level, BlockPos pos) {
        // The soil state is taken from the path state at this position before the block is
        // replaced.
        BlockState soil = Block.m_49897_(state,
                FogBlocks.SOIL.get().m_49966_(), level, pos);
        level.m_46597_(pos, soil);
        // The event is sent after the block is set and carries the soil state, so listeners see
        // the change as done.
        level.m_220407_(GameEvent.f_157792_, pos, GameEvent.Context.m_223719_(null, soil));
    }
}
