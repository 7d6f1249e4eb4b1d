// Stand-in for net.minecraft.world.level.block.SaplingBlock: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block;

public class SaplingBlock extends net.minecraft.world.level.block.BushBlock implements net.minecraft.world.level.block.BonemealableBlock {

    public SaplingBlock(net.minecraft.world.level.block.grower.AbstractTreeGrower treeGrower, net.minecraft.world.level.block.state.BlockBehaviour.Properties properties) { super(properties); this.treeGrower = treeGrower; }

    public final net.minecraft.world.level.block.grower.AbstractTreeGrower treeGrower;

}
