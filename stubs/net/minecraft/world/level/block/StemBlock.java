// Stand-in for net.minecraft.world.level.block.StemBlock: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block;

public class StemBlock extends net.minecraft.world.level.block.BushBlock implements net.minecraft.world.level.block.BonemealableBlock {

    public StemBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties) { super(properties); }
}
