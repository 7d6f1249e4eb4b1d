// Stand-in for net.minecraft.world.level.block.HorizontalDirectionalBlock: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block;

public abstract class HorizontalDirectionalBlock extends net.minecraft.world.level.block.Block {

    /**
     * Minecraft's class registers no property or default here; its subclasses add facing
     * themselves.
     */
    @Override

    protected void m_7926_(net.minecraft.world.level.block.state.StateDefinition.Builder<net.minecraft.world.level.block.Block, net.minecraft.world.level.block.state.BlockState> builder) { super.m_7926_(builder); builder.m_61104_(f_54117_); }

    public HorizontalDirectionalBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties) { super(properties); m_49959_(m_49966_().m_61124_(f_54117_, net.minecraft.core.Direction.NORTH)); }
    public static final net.minecraft.world.level.block.state.properties.DirectionProperty f_54117_ = net.minecraft.world.level.block.state.properties.DirectionProperty.m_156003_("facing"); // FACING
}
