// Stand-in for net.minecraft.world.level.block.FireBlock: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block;

public class FireBlock extends net.minecraft.world.level.block.BaseFireBlock {

    public FireBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties) { super(properties); }
    public void m_53444_(net.minecraft.world.level.block.Block a0, int a1, int a2) { } // setFlammable
}
