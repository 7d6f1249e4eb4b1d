// Stand-in for net.minecraft.world.level.block.FenceGateBlock: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block;

public class FenceGateBlock extends net.minecraft.world.level.block.HorizontalDirectionalBlock {

    public FenceGateBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties, net.minecraft.world.level.block.state.properties.WoodType type) { super(properties); }

    public FenceGateBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties) { super(properties); }
}
