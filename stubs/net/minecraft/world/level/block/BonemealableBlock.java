// Stand-in for net.minecraft.world.level.block.BonemealableBlock: a block bone meal grows; the stand-in's grows only saplings.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Minecraft leaves these three methods abstract; these defaults mean not a target, success, and no
 * effect.
 */
public interface BonemealableBlock {
    default boolean isValidBonemealTarget(LevelReader level, BlockPos pos, BlockState state) { return false; }

    default boolean isBonemealSuccess(Level level, RandomSource random, BlockPos pos, BlockState state) { return true; }

    default void performBonemeal(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) { }
}
