/*
 * Installs a battery into a flashlight. recharge first checks that the lamp is a FlashlightItem
 * and that the battery matches the registered BATTERY item. It refuses a lamp already at
 * MAX_CHARGE; otherwise it writes a full "Charge" tag, plays the toggle sound and reports success.
 * The battery's own use handler pairs the battery with a lamp held in the other hand and runs
 * recharge only where f_46443_ is false. FlashlightItem calls recharge too, after finding a
 * battery itself.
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

public final class BatteryItem extends Item {
    public BatteryItem(Properties properties) { super(properties); }

    public static boolean recharge(Player player, ItemStack lamp, ItemStack battery) {
        // Both checks run before any state is touched, so a mismatched pair returns false without
        // sending a message.
        if (!(lamp.m_41720_() instanceof FlashlightItem) || !battery.m_150930_(TheFogIsComing.BATTERY.get())) return false;
        // charge clamps stored values to MAX_CHARGE, so a tag written above it is also caught
        // here; the message is sent, false is returned, and the caller picks the result.
        if (FlashlightItem.charge(lamp) >= FlashlightItem.MAX_CHARGE) {
            player.m_5661_(Component.m_237113_("Flashlight already fully charged."), true);
            return false;
        }
        // Charge is set straight to MAX_CHARGE rather than added to, so a lamp at 4000 gains only
        // 2000 while still using up a whole battery.
        lamp.m_41784_().m_128405_("Charge", FlashlightItem.MAX_CHARGE);
        // The battery stack is only touched when m_7500_ is false for the player.
        if (!player.m_7500_()) battery.m_41774_(1);
        player.m_9236_().m_5594_(null, player.m_20183_(), FogSounds.FLASHLIGHT_TOGGLE.get(), SoundSource.PLAYERS, 0.35f, 1.15f);
        player.m_5661_(Component.m_237113_("New battery installed."), true);
        return true;
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237113_("One full flashlight recharge").m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237113_("Craft: 1 iron ingot + 1 redstone dust").m_130940_(ChatFormatting.DARK_GRAY));
        tooltip.add(Component.m_237113_("Sneak + use flashlight to install").m_130940_(ChatFormatting.DARK_GRAY));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack battery = player.m_21120_(hand);
        // The lamp is looked for in the opposite hand: a battery used from OFF_HAND checks
        // MAIN_HAND, and the reverse.
        ItemStack lamp = player.m_21120_(hand == InteractionHand.MAIN_HAND ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND);
        // With no flashlight in the other hand, the use passes through and the battery stack is
        // returned unchanged.
        if (!(lamp.m_41720_() instanceof FlashlightItem)) return InteractionResultHolder.m_19098_(battery);
        // Only the side where f_46443_ is false runs recharge; the other side skips to the final
        // return. A failed recharge yields the failure holder.
        if (!level.f_46443_ && !recharge(player, lamp, battery)) return InteractionResultHolder.m_19100_(battery);
        // Both sides end here after a successful install, with f_46443_ passed as the second
        // argument.
        return InteractionResultHolder.m_19092_(battery, level.f_46443_);
    }
}
