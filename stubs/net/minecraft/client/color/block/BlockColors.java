// Stand-in for net.minecraft.client.color.block.BlockColors: the tint of each block.
package net.minecraft.client.color.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;

public class BlockColors {
    private final Map<Block, BlockColor> colors = new HashMap<>();

    public void register(BlockColor color, Block... blocks) { for (Block block : blocks) colors.put(block, color); }

    /**
     * Null if unregistered; game's getColor returns -1.
     */
    public BlockColor get(Block block) { return colors.get(block); }
}
