// Stand-in for net.minecraft.world.level.block.BedBlock: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block;

public class BedBlock extends net.minecraft.world.level.block.HorizontalDirectionalBlock implements net.minecraft.world.level.block.EntityBlock {

    @Override

    protected void m_7926_(net.minecraft.world.level.block.state.StateDefinition.Builder<net.minecraft.world.level.block.Block, net.minecraft.world.level.block.state.BlockState> builder) { super.m_7926_(builder); builder.m_61104_(f_49440_); }

    public BedBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties) { super(properties); m_49959_(m_49966_().m_61124_(f_49440_, net.minecraft.world.level.block.state.properties.BedPart.FOOT)); }
    public static final net.minecraft.world.level.block.state.properties.EnumProperty<net.minecraft.world.level.block.state.properties.BedPart> f_49440_ = net.minecraft.world.level.block.state.properties.EnumProperty.m_61587_("part", net.minecraft.world.level.block.state.properties.BedPart.class); // PART
}
