// Stand-in for net.minecraft.world.level.block.BaseEntityBlock: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block;

public abstract class BaseEntityBlock extends net.minecraft.world.level.block.Block implements net.minecraft.world.level.block.EntityBlock {

    public BaseEntityBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties) { super(properties); }
}
