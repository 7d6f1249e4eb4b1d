// Stand-in for net.minecraft.world.level.block.LeavesBlock: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block;

public class LeavesBlock extends net.minecraft.world.level.block.Block implements net.minecraft.world.level.block.SimpleWaterloggedBlock {

    public LeavesBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties) { super(properties); }
    public static net.minecraft.world.level.block.state.properties.IntegerProperty f_54418_; // DISTANCE
    public static net.minecraft.world.level.block.state.properties.BooleanProperty f_54419_; // PERSISTENT
}
