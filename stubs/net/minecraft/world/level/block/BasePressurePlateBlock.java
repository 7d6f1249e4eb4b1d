// Stand-in for net.minecraft.world.level.block.BasePressurePlateBlock: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block;

public abstract class BasePressurePlateBlock extends net.minecraft.world.level.block.Block {

    public BasePressurePlateBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties) { super(properties); }
}
