// Stand-in for net.minecraft.world.level.block.StainedGlassPaneBlock: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block;

public class StainedGlassPaneBlock extends net.minecraft.world.level.block.IronBarsBlock implements net.minecraft.world.level.block.BeaconBeamBlock {

    public StainedGlassPaneBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties) { super(properties); }
}
