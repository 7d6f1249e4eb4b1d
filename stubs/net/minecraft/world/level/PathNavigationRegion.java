// Stand-in for net.minecraft.world.level.PathNavigationRegion: the part of a level a path search reads.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

/**
 * Reads the whole level directly, unlike Minecraft's, which caches only the chunks of one box.
 */
public class PathNavigationRegion implements BlockGetter, CollisionGetter {
    private final Level level;

    public PathNavigationRegion(Level level) { this.level = level; }

    @Override
    public BlockState m_8055_(BlockPos pos) { return level.m_8055_(pos); } // getBlockState

    @Override
    public FluidState m_6425_(BlockPos pos) { return level.m_6425_(pos); } // getFluidState

    @Override
    public int m_141937_() { return level.m_141937_(); }

    @Override
    public int m_141928_() { return level.m_141928_(); }
}
