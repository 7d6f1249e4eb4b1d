// Stand-in for net.minecraft.world.level.block.GrowingPlantBlock: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block;

public abstract class GrowingPlantBlock extends net.minecraft.world.level.block.Block {

    public GrowingPlantBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties) { super(properties); }
}
