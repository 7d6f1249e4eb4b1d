// Stand-in for net.minecraft.world.level.block.SlabBlock: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block;

public class SlabBlock extends net.minecraft.world.level.block.Block implements net.minecraft.world.level.block.SimpleWaterloggedBlock {

    public SlabBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties) { super(properties); }
}
