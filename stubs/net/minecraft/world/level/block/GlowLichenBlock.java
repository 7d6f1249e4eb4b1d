// Stand-in for net.minecraft.world.level.block.GlowLichenBlock: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block;

public class GlowLichenBlock extends net.minecraft.world.level.block.MultifaceBlock implements net.minecraft.world.level.block.BonemealableBlock, net.minecraft.world.level.block.SimpleWaterloggedBlock {

    public GlowLichenBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties) { super(properties); }
}
