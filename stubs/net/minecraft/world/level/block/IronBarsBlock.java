// Stand-in for net.minecraft.world.level.block.IronBarsBlock: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block;

public class IronBarsBlock extends net.minecraft.world.level.block.CrossCollisionBlock {

    public IronBarsBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties) { super(properties); }
}
