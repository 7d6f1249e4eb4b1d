// Stand-in for net.minecraft.world.level.block.DoorBlock: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block;

public class DoorBlock extends net.minecraft.world.level.block.Block {

    @Override

    protected void m_7926_(net.minecraft.world.level.block.state.StateDefinition.Builder<net.minecraft.world.level.block.Block, net.minecraft.world.level.block.state.BlockState> builder) { super.m_7926_(builder); builder.m_61104_(f_52727_, f_52730_, net.minecraft.world.level.block.HorizontalDirectionalBlock.f_54117_); }

    public DoorBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties, net.minecraft.world.level.block.state.properties.BlockSetType type) { super(properties); m_49959_(m_49966_().m_61124_(f_52727_, false).m_61124_(f_52730_, net.minecraft.world.level.block.state.properties.DoubleBlockHalf.LOWER)); }

    public DoorBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties) { super(properties); m_49959_(m_49966_().m_61124_(f_52727_, false).m_61124_(f_52730_, net.minecraft.world.level.block.state.properties.DoubleBlockHalf.LOWER)); }
    public static final net.minecraft.world.level.block.state.properties.BooleanProperty f_52727_ = net.minecraft.world.level.block.state.properties.BooleanProperty.m_61465_("open"); // OPEN
    public static final net.minecraft.world.level.block.state.properties.EnumProperty<net.minecraft.world.level.block.state.properties.DoubleBlockHalf> f_52730_ = net.minecraft.world.level.block.state.properties.EnumProperty.m_61587_("half", net.minecraft.world.level.block.state.properties.DoubleBlockHalf.class); // HALF
}
