// Stand-in for net.minecraft.world.level.block.SpreadingSnowyDirtBlock: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block;

public abstract class SpreadingSnowyDirtBlock extends net.minecraft.world.level.block.SnowyDirtBlock {

    public SpreadingSnowyDirtBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties) { super(properties); }
}
