// Stand-in for net.minecraft.world.level.block.SweetBerryBushBlock: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block;

public class SweetBerryBushBlock extends net.minecraft.world.level.block.BushBlock implements net.minecraft.world.level.block.BonemealableBlock {

    public SweetBerryBushBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties) { super(properties); }
}
