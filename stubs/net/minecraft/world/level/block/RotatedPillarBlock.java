// Stand-in for net.minecraft.world.level.block.RotatedPillarBlock: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block;

/**
 * Minecraft sets the axis from the clicked face on placement; this stub overrides no placement.
 */
public class RotatedPillarBlock extends net.minecraft.world.level.block.Block {

    @Override

    protected void m_7926_(net.minecraft.world.level.block.state.StateDefinition.Builder<net.minecraft.world.level.block.Block, net.minecraft.world.level.block.state.BlockState> builder) { super.m_7926_(builder); builder.m_61104_(f_55923_); }

    public RotatedPillarBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties) { super(properties); m_49959_(m_49966_().m_61124_(f_55923_, net.minecraft.core.Direction.Axis.Y)); }
    public static final net.minecraft.world.level.block.state.properties.EnumProperty<net.minecraft.core.Direction.Axis> f_55923_ = net.minecraft.world.level.block.state.properties.EnumProperty.m_61587_("axis", net.minecraft.core.Direction.Axis.class); // AXIS
}
