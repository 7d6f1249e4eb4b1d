// Stand-in for net.minecraft.world.level.BlockGetter: the members the mod calls, with plain bodies.
package net.minecraft.world.level;

public interface BlockGetter extends net.minecraft.world.level.LevelHeightAccessor {
    default net.minecraft.world.level.material.FluidState m_6425_(net.minecraft.core.BlockPos a0) { return null; } // getFluidState
    default net.minecraft.world.level.block.state.BlockState m_8055_(net.minecraft.core.BlockPos a0) { return null; } // getBlockState
    default net.minecraft.world.phys.BlockHitResult m_45547_(net.minecraft.world.level.ClipContext a0) { return null; } // clip
}
