// Stand-in for net.minecraft.world.level.block.HalfTransparentBlock: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block;

public class HalfTransparentBlock extends net.minecraft.world.level.block.Block {

    public HalfTransparentBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties) { super(properties); }
}
