// Stand-in for net.minecraft.world.item.StandingAndWallBlockItem: the members the mod calls, with plain bodies.
package net.minecraft.world.item;

public class StandingAndWallBlockItem extends net.minecraft.world.item.BlockItem {

    protected final net.minecraft.world.level.block.Block wallBlock;


    public StandingAndWallBlockItem(net.minecraft.world.level.block.Block block, net.minecraft.world.level.block.Block wallBlock, Properties properties) { super(block, properties); this.wallBlock = wallBlock; }
}
