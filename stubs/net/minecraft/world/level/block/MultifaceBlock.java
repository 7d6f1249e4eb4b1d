// Stand-in for net.minecraft.world.level.block.MultifaceBlock: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block;

public abstract class MultifaceBlock extends net.minecraft.world.level.block.Block {

    public MultifaceBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties) { super(properties); }
}
