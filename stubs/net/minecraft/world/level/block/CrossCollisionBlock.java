// Stand-in for net.minecraft.world.level.block.CrossCollisionBlock: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block;

public class CrossCollisionBlock extends net.minecraft.world.level.block.Block implements net.minecraft.world.level.block.SimpleWaterloggedBlock {

    public CrossCollisionBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties) { super(properties); }
}
