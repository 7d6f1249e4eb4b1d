// Stand-in for net.minecraft.world.level.block.FaceAttachedHorizontalDirectionalBlock: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block;

public class FaceAttachedHorizontalDirectionalBlock extends net.minecraft.world.level.block.HorizontalDirectionalBlock {

    public FaceAttachedHorizontalDirectionalBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties) { super(properties); }
}
