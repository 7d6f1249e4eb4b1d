// Stand-in for net.minecraft.world.level.block.SnowyDirtBlock: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block;

public class SnowyDirtBlock extends net.minecraft.world.level.block.Block {

    public SnowyDirtBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties) { super(properties); }
}
