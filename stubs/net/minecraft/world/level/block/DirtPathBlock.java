// Stand-in for net.minecraft.world.level.block.DirtPathBlock: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block;

public class DirtPathBlock extends net.minecraft.world.level.block.Block {

    public DirtPathBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties) { super(properties); }
}
