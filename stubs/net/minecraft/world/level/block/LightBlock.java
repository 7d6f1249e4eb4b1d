// Stand-in for net.minecraft.world.level.block.LightBlock: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block;

public class LightBlock extends net.minecraft.world.level.block.Block implements net.minecraft.world.level.block.SimpleWaterloggedBlock {

    public LightBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties) { super(properties); }
    public static net.minecraft.world.level.block.state.properties.IntegerProperty f_153657_; // LEVEL
}
