// Stand-in for net.minecraft.world.item.HangingSignItem: hangs a sign under a block, or on a side face.
package net.minecraft.world.item;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;

public class HangingSignItem extends SignItem {
    public HangingSignItem(Block sign, Block wallSign, Properties properties) { super(sign, wallSign, properties, Direction.UP); }
}
