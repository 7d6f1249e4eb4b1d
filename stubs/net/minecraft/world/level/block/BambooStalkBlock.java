// Stand-in for net.minecraft.world.level.block.BambooStalkBlock: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block;

public class BambooStalkBlock extends net.minecraft.world.level.block.Block implements net.minecraft.world.level.block.BonemealableBlock {

    public BambooStalkBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties) { super(properties); }
}
