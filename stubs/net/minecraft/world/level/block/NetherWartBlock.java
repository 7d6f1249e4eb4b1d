// Stand-in for net.minecraft.world.level.block.NetherWartBlock: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block;

public class NetherWartBlock extends net.minecraft.world.level.block.BushBlock {

    public NetherWartBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties) { super(properties); }
}
