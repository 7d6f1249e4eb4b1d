// Stand-in for net.minecraft.world.item.StandingAndWallBlockItem: places its standing block on the face opposite its
// attachment side (a sign's top face, a hanging sign's underside), its wall block on a side face.
package net.minecraft.world.item;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class StandingAndWallBlockItem extends BlockItem {
    protected final Block wallBlock;
    private final Direction attachmentDirection;

    public StandingAndWallBlockItem(Block block, Block wallBlock, Properties properties, Direction attachmentDirection) {
        super(block, properties);
        this.wallBlock = wallBlock;
        this.attachmentDirection = attachmentDirection;
    }

    @Override
    protected BlockState m_7274_(BlockPlaceContext context) { // getPlacementState
        Direction face = context.m_43719_();
        if (face == attachmentDirection.m_122424_()) return super.m_7274_(context);
        return face.m_122434_() == Direction.Axis.Y ? null : wallBlock.m_5573_(context);
    }
}
