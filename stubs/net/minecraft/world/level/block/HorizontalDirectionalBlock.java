// Stand-in for net.minecraft.world.level.block.HorizontalDirectionalBlock: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block;

public abstract class HorizontalDirectionalBlock extends net.minecraft.world.level.block.Block {

    public HorizontalDirectionalBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties) { super(properties); }
    public static net.minecraft.world.level.block.state.properties.DirectionProperty f_54117_; // FACING
}
