// Stand-in for net.minecraft.world.level.block.entity.BlockEntity: data a block keeps at its position, of a registered type.
package net.minecraft.world.level.block.entity;

/**
 * Unlike Minecraft's BlockEntity, this stub keeps no level, saved data or change marking.
 */
public abstract class BlockEntity {

    protected final BlockEntityType<?> type;

    protected final net.minecraft.core.BlockPos worldPosition;

    protected net.minecraft.world.level.block.state.BlockState blockState;


    public BlockEntity(BlockEntityType<?> type, net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state) { this.type = type; this.worldPosition = pos.m_7949_(); this.blockState = state; }

    public BlockEntityType<?> getType() { return type; }

    public net.minecraft.world.level.block.state.BlockState getBlockState() { return blockState; }
}
