// Stand-in for net.minecraft.world.level.block.LightBlock: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block;

public class LightBlock extends net.minecraft.world.level.block.Block implements net.minecraft.world.level.block.SimpleWaterloggedBlock {

    /**
     * Minecraft's light block also registers waterlogged; this stub registers level only.
     */
    @Override

    protected void m_7926_(net.minecraft.world.level.block.state.StateDefinition.Builder<net.minecraft.world.level.block.Block, net.minecraft.world.level.block.state.BlockState> builder) { super.m_7926_(builder); builder.m_61104_(f_153657_); }

    public LightBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties) { super(properties); m_49959_(m_49966_().m_61124_(f_153657_, 15)); }
    public static final net.minecraft.world.level.block.state.properties.IntegerProperty f_153657_ = net.minecraft.world.level.block.state.properties.IntegerProperty.m_61631_("level", 0, 15); // LEVEL
}
