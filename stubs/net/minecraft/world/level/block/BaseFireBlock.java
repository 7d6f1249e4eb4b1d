// Stand-in for net.minecraft.world.level.block.BaseFireBlock: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block;

public abstract class BaseFireBlock extends net.minecraft.world.level.block.Block {

    public BaseFireBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties) { super(properties); }
}
