// Stand-in for net.minecraft.world.level.block.BedBlock: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block;

public class BedBlock extends net.minecraft.world.level.block.HorizontalDirectionalBlock implements net.minecraft.world.level.block.EntityBlock {

    public BedBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties) { super(properties); }
    public static net.minecraft.world.level.block.state.properties.EnumProperty<net.minecraft.world.level.block.state.properties.BedPart> f_49440_; // PART
}
