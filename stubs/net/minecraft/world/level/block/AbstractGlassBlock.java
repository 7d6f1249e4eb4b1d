// Stand-in for net.minecraft.world.level.block.AbstractGlassBlock: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block;

public abstract class AbstractGlassBlock extends net.minecraft.world.level.block.HalfTransparentBlock {

    public AbstractGlassBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties) { super(properties); }
}
