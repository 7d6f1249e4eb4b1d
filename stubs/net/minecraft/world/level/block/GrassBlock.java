// Stand-in for net.minecraft.world.level.block.GrassBlock: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block;

public class GrassBlock extends net.minecraft.world.level.block.SpreadingSnowyDirtBlock implements net.minecraft.world.level.block.BonemealableBlock {

    public GrassBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties) { super(properties); }
}
