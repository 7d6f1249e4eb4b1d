// Stand-in for net.minecraft.world.level.block.AttachedStemBlock: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block;

public class AttachedStemBlock extends net.minecraft.world.level.block.BushBlock {

    public AttachedStemBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties) { super(properties); }
}
