// Stand-in for net.minecraft.world.level.block.DoorBlock: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block;

public class DoorBlock extends net.minecraft.world.level.block.Block {

    public DoorBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties, net.minecraft.world.level.block.state.properties.BlockSetType type) { super(properties); }

    public DoorBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties) { super(properties); }
    public static net.minecraft.world.level.block.state.properties.BooleanProperty f_52727_; // OPEN
    public static net.minecraft.world.level.block.state.properties.EnumProperty<net.minecraft.world.level.block.state.properties.DoubleBlockHalf> f_52730_; // HALF
}
