// Stand-in for net.minecraft.world.item.BlockItem: the members the mod calls, with plain bodies.
package net.minecraft.world.item;

public class BlockItem extends net.minecraft.world.item.Item {

    /** Places the block beside the clicked face, where it may stand. */

    @Override

    public net.minecraft.world.InteractionResult m_6225_(net.minecraft.world.item.context.UseOnContext context) { // useOn

        net.minecraft.world.item.context.BlockPlaceContext place = new net.minecraft.world.item.context.BlockPlaceContext(context);

        net.minecraft.core.BlockPos pos = place.m_8083_();

        net.minecraft.world.level.Level level = context.m_43725_();

        net.minecraft.world.level.block.state.BlockState state = m_7274_(place);

        if (state == null || !level.m_8055_(pos).m_247087_() || !state.m_60710_(level, pos)) return net.minecraft.world.InteractionResult.FAIL;

        // Unlike the game, no place sound, game event or block-entity data follows the placement.
        level.m_7731_(pos, state, 11);

        if (context.m_43723_() == null || !context.m_43723_().m_150110_().f_35937_) context.m_43722_().m_41774_(1);

        return net.minecraft.world.InteractionResult.m_19078_(level.f_46443_);

    }


    protected net.minecraft.world.level.block.state.BlockState m_7274_(net.minecraft.world.item.context.BlockPlaceContext context) { return block.m_5573_(context); } // getPlacementState

    private final net.minecraft.world.level.block.Block block;


    public BlockItem(net.minecraft.world.level.block.Block block, Properties properties) { super(properties); this.block = block; f_41373_.put(block, this); }


    public net.minecraft.world.level.block.Block m_40614_() { return block; } // getBlock
}
