// Stand-in for net.minecraft.world.level.block.entity.BlockEntityTicker: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block.entity;

public interface BlockEntityTicker<T extends net.minecraft.world.level.block.entity.BlockEntity> {

    void tick(net.minecraft.world.level.Level level, net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state, T blockEntity);
}
