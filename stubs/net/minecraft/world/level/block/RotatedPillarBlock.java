// Stand-in for net.minecraft.world.level.block.RotatedPillarBlock: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block;

public class RotatedPillarBlock extends net.minecraft.world.level.block.Block {

    public RotatedPillarBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties) { super(properties); }
    public static net.minecraft.world.level.block.state.properties.EnumProperty<net.minecraft.core.Direction.Axis> f_55923_; // AXIS
}
