// Stand-in for net.minecraft.world.level.block.VineBlock: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block;

public class VineBlock extends net.minecraft.world.level.block.Block {

    public VineBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties) { super(properties); }
}
