// Stand-in for net.minecraft.world.level.block.EntityBlock: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block;

public interface EntityBlock {
    default net.minecraft.world.level.block.entity.BlockEntity m_142194_(net.minecraft.core.BlockPos a0, net.minecraft.world.level.block.state.BlockState a1) { return null; } // newBlockEntity
    default <T extends net.minecraft.world.level.block.entity.BlockEntity> net.minecraft.world.level.block.entity.BlockEntityTicker<T>  m_142354_(net.minecraft.world.level.Level a0, net.minecraft.world.level.block.state.BlockState a1, net.minecraft.world.level.block.entity.BlockEntityType<T> a2) { return null; } // getTicker
}
