// Stand-in for net.minecraft.world.level.block.BambooSaplingBlock: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block;

public class BambooSaplingBlock extends net.minecraft.world.level.block.Block implements net.minecraft.world.level.block.BonemealableBlock {

    public BambooSaplingBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties) { super(properties); }
}
