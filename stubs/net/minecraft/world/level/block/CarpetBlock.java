// Stand-in for net.minecraft.world.level.block.CarpetBlock: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block;

public class CarpetBlock extends net.minecraft.world.level.block.Block {

    public CarpetBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties) { super(properties); }
}
