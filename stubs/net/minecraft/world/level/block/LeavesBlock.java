// Stand-in for net.minecraft.world.level.block.LeavesBlock: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block;

public class LeavesBlock extends net.minecraft.world.level.block.Block implements net.minecraft.world.level.block.SimpleWaterloggedBlock {

    /**
     * Lacks the waterlogged property Minecraft's leaves register alongside these two.
     */
    @Override

    protected void m_7926_(net.minecraft.world.level.block.state.StateDefinition.Builder<net.minecraft.world.level.block.Block, net.minecraft.world.level.block.state.BlockState> builder) { super.m_7926_(builder); builder.m_61104_(f_54418_, f_54419_); }

    public LeavesBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties) { super(properties); m_49959_(m_49966_().m_61124_(f_54418_, 7).m_61124_(f_54419_, false)); }
    public static final net.minecraft.world.level.block.state.properties.IntegerProperty f_54418_ = net.minecraft.world.level.block.state.properties.IntegerProperty.m_61631_("distance", 1, 7); // DISTANCE
    public static final net.minecraft.world.level.block.state.properties.BooleanProperty f_54419_ = net.minecraft.world.level.block.state.properties.BooleanProperty.m_61465_("persistent"); // PERSISTENT
}
