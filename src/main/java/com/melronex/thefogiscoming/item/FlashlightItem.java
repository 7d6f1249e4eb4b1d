/*
 * Keeps a flashlight's state in its stack tag: an integer "Charge" limited to 0..MAX_CHARGE and a
 * boolean "On". charge reads and clamps the value, isOn needs both the flag and a nonzero charge,
 * and drain subtracts ticks and clears the flag once the charge hits zero. On the server, using
 * the item toggles it. Using it while sneaking instead finds a battery in the other hand or the
 * inventory and hands off to BatteryItem.recharge. The tooltip shows the charge as a rounded
 * percentage.
 */
package com.melronex.thefogiscoming.item;

import com.melronex.thefogiscoming.TheFogIsComing;
import com.melronex.thefogiscoming.common.FogSounds;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public final class FlashlightItem extends Item {
    /**
     * drain subtracts its ticks argument from this budget, so drain(stack, 20) on a full lamp
     * leaves 5980.
     */
    public static final int MAX_CHARGE = 6000;

    public FlashlightItem(Properties properties) { super(properties.m_41487_(1)); }

    // Stacks without a stored charge count as fully charged.
    public static int charge(ItemStack stack) {
        // Stored values are clamped, so -5 reads as 0 and 9000 reads as 6000.
        return stack.m_41783_() != null && stack.m_41783_().m_128441_("Charge") ? Math.max(0, Math.min(MAX_CHARGE, stack.m_41783_().m_128451_("Charge"))) : MAX_CHARGE;
    }

    public static boolean isOn(ItemStack stack) {
        // The instanceof check makes this false for any other item, and a charge of 0 overrides a
        // stale true "On" flag.
        return stack.m_41720_() instanceof FlashlightItem && stack.m_41783_() != null && stack.m_41783_().m_128471_("On") && charge(stack) > 0;
    }

    public static void drain(ItemStack stack, int ticks) {
        // Off or empty lamps are left as they are, so drain never writes a Charge tag on a lamp
        // that is off.
        if (!isOn(stack)) return;
        // Floors at zero: 30 left minus 50 ticks stores 0, not -20.
        int left = Math.max(0, charge(stack) - ticks);
        stack.m_41784_().m_128405_("Charge", left);
        // Clearing On at zero keeps the flag in step with the charge; isOn would already report
        // false.
        if (left == 0) stack.m_41784_().m_128379_("On", false);
    }

    @Override
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        // Returning false while the same item stays in the same slot keeps tag rewrites from drain
        // or a toggle from replaying the re-equip animation.
        return slotChanged || oldStack.m_41720_() != newStack.m_41720_();
    }

    private static ItemStack findBattery(Player player, InteractionHand hand) {
        // The other hand is checked first, so a held battery wins over one in the inventory. The
        // scan then returns the first matching slot in index order.
        ItemStack other = player.m_21120_(hand == InteractionHand.MAIN_HAND ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND);
        if (other.m_150930_(TheFogIsComing.BATTERY.get())) return other;
        for (int slot = 0; slot < player.m_150109_().m_6643_(); slot++) {
            ItemStack candidate = player.m_150109_().m_8020_(slot);
            if (candidate.m_150930_(TheFogIsComing.BATTERY.get())) return candidate;
        }
        // f_41583_ is the no-battery result, which the caller tests with m_41619_.
        return ItemStack.f_41583_;
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237113_("SURVIVAL FLASHLIGHT").m_130940_(ChatFormatting.GRAY));
        // Rounded percentage: a charge of 2999 gives 2999 * 100 / 6000 = 49.98, shown as 50%.
        tooltip.add(Component.m_237113_("Charge: " + Math.round(charge(stack) * 100f / MAX_CHARGE) + "%").m_130940_(ChatFormatting.GOLD));
        tooltip.add(Component.m_237113_("Right-click: toggle").m_130940_(ChatFormatting.DARK_GRAY));
        tooltip.add(Component.m_237113_("Sneak + right-click: install a Battery from your inventory").m_130940_(ChatFormatting.DARK_GRAY));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // All state changes happen only where f_46443_ is false; the other side falls through to
        // the final return.
        if (!level.f_46443_) {
            // Sneaking always goes to battery installation, whether the lamp is on, off or full.
            if (player.m_6144_()) {
                ItemStack battery = findBattery(player, hand);
                if (battery.m_41619_()) {
                    player.m_5661_(Component.m_237113_("No Battery. Craft one with 1 iron ingot and 1 redstone dust."), true);
                    return InteractionResultHolder.m_19100_(stack);
                }
                // recharge checks the lamp type again and refuses a full lamp, sending its own
                // message.
                return BatteryItem.recharge(player, stack, battery) ? InteractionResultHolder.m_19090_(stack) : InteractionResultHolder.m_19100_(stack);
            }
            // An empty lamp can't be switched on, so the On flag is never set while the charge is
            // 0.
            if (charge(stack) == 0) {
                player.m_5661_(Component.m_237113_("Battery empty. Sneak + right-click to install a Battery."), true);
                return InteractionResultHolder.m_19100_(stack);
            }
            // The charge is above zero here, so isOn matches the stored flag and this simply flips
            // it.
            stack.m_41784_().m_128379_("On", !isOn(stack));
            level.m_5594_(null, player.m_20183_(), FogSounds.FLASHLIGHT_TOGGLE.get(), SoundSource.PLAYERS, 0.35f, 1.0f);
        }
        return InteractionResultHolder.m_19092_(stack, level.f_46443_);
    }
}
