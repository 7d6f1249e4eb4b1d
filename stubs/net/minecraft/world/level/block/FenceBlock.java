// Stand-in for net.minecraft.world.level.block.FenceBlock: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block;

public class FenceBlock extends net.minecraft.world.level.block.CrossCollisionBlock {

    public FenceBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties) { super(properties); }
}
