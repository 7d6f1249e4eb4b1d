// Stand-in for net.minecraft.world.level.block.CocoaBlock: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block;

public class CocoaBlock extends net.minecraft.world.level.block.HorizontalDirectionalBlock implements net.minecraft.world.level.block.BonemealableBlock {

    public CocoaBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties) { super(properties); }
}
