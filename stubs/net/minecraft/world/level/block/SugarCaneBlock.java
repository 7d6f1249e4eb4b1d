// Stand-in for net.minecraft.world.level.block.SugarCaneBlock: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block;

public class SugarCaneBlock extends net.minecraft.world.level.block.Block {

    public SugarCaneBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties) { super(properties); }
}
