// Stand-in for net.minecraft.world.item.SignItem: places a standing sign on a top face, a wall sign on a side.
package net.minecraft.world.item;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;

public class SignItem extends StandingAndWallBlockItem {
    public SignItem(Properties properties, Block sign, Block wallSign) { this(sign, wallSign, properties, Direction.DOWN); }

    protected SignItem(Block sign, Block wallSign, Properties properties, Direction attachment) { super(sign, wallSign, properties, attachment); }
}
