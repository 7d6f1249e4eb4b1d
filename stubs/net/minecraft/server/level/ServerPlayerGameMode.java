// Stand-in for net.minecraft.server.level.ServerPlayerGameMode: a player's right-clicks on the server, in the
// game's order: Forge's block-click event, then the block's use (unless sneaking with something in hand), then the item's.
package net.minecraft.server.level;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class ServerPlayerGameMode {
    public InteractionResult m_7179_(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) { // useItemOn
        if (player.m_5833_()) return InteractionResult.PASS;
        PlayerInteractEvent.RightClickBlock event = new PlayerInteractEvent.RightClickBlock(player, hand, hit.m_82425_(), hit);
        // The event's useBlock and useItem results are not read, so a handler can't deny just the
        // block or just the item as in Forge.
        if (MinecraftForge.EVENT_BUS.post(event)) return event.getCancellationResult();
        boolean handsEmpty = player.m_21205_().m_41619_() && player.m_21206_().m_41619_();
        if (!player.m_6144_() || handsEmpty) {
            InteractionResult result = level.m_8055_(hit.m_82425_()).m_60664_(level, player, hand, hit);
            if (result.m_19077_()) return result;
        }
        if (stack.m_41619_()) return InteractionResult.PASS;
        return stack.m_41720_().m_6225_(new UseOnContext(player, hand, hit));
    }

    public InteractionResult m_6261_(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) { // useItem
        if (player.m_5833_() || stack.m_41619_()) return InteractionResult.PASS;
        InteractionResultHolder<ItemStack> result = stack.m_41720_().m_7203_(level, player, hand);
        if (result.m_19095_() != stack || result.m_19095_().m_41619_()) player.m_21008_(hand, result.m_19095_());
        return result.m_19089_();
    }
}
