// Stand-in for net.minecraft.world.level.block.entity.HangingSignBlockEntity: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block.entity;

public class HangingSignBlockEntity extends net.minecraft.world.level.block.entity.SignBlockEntity {

    public HangingSignBlockEntity(net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state) { this(null, pos, state); }


    public HangingSignBlockEntity(BlockEntityType type, net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state) { super(type, pos, state); }
}
