// Stand-in for net.minecraft.world.level.LevelWriter: the members the mod calls, with plain bodies.
package net.minecraft.world.level;

public interface LevelWriter {
    default boolean m_7471_(net.minecraft.core.BlockPos a0, boolean a1) { return false; } // removeBlock
    default boolean m_7731_(net.minecraft.core.BlockPos a0, net.minecraft.world.level.block.state.BlockState a1, int a2) { return false; } // setBlock
    default boolean m_7967_(net.minecraft.world.entity.Entity a0) { return false; } // addFreshEntity
    default boolean m_46953_(net.minecraft.core.BlockPos a0, boolean a1, net.minecraft.world.entity.Entity a2) { return false; } // destroyBlock
    default boolean m_46961_(net.minecraft.core.BlockPos a0, boolean a1) { return false; } // destroyBlock
}
