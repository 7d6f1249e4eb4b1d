// Stand-in for net.minecraft.world.level.block.StairBlock: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block;

public class StairBlock extends net.minecraft.world.level.block.Block implements net.minecraft.world.level.block.SimpleWaterloggedBlock {

    public StairBlock(net.minecraft.world.level.block.state.BlockState baseState, net.minecraft.world.level.block.state.BlockBehaviour.Properties properties) { super(properties); }

    public StairBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties) { super(properties); }
}
