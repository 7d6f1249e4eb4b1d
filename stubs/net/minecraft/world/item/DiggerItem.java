// Stand-in for net.minecraft.world.item.DiggerItem and its tool kinds (axe, shovel): on use, a tool asks Forge's
// tool-modification event what the clicked block becomes and, if it changes, sets it and wears the tool.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.event.level.BlockEvent;

public class DiggerItem extends Item {
    private final ToolAction action;

    public DiggerItem(ToolAction action, Properties properties) {
        super(properties);
        this.action = action;
    }

    /**
     * The game's DiggerItem has no use action; here it acts for AxeItem and ShovelItem with one
     * tool action each, so an axe never scrapes or removes wax, no sound plays and no campfire is
     * put out.
     */
    @Override
    public InteractionResult m_6225_(UseOnContext context) { // useOn
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        BlockState state = level.m_8055_(pos);
        if (action == net.minecraftforge.common.ToolActions.SHOVEL_FLATTEN && (context.m_43719_() == Direction.DOWN || !level.m_8055_(pos.m_7494_()).m_60795_()))
            return InteractionResult.PASS;
        BlockEvent.BlockToolModificationEvent event = new BlockEvent.BlockToolModificationEvent(state, context, action, false);
        if (MinecraftForge.EVENT_BUS.post(event) || event.getFinalState() == null || event.getFinalState() == state) return InteractionResult.PASS;
        level.m_7731_(pos, event.getFinalState(), 11);
        if (context.m_43723_() != null) context.m_43722_().m_41622_(1, context.m_43723_(), p -> p.m_21166_(EquipmentSlot.MAINHAND));
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
