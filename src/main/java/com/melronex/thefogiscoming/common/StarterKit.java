/*
 * Gives an eligible player a one-time kit of a flashlight and two batteries. The claim is recorded
 * in FogWorldData before any item is handed over, and items that don't fit the inventory are
 * dropped.
 */
package com.melronex.thefogiscoming.common;

import com.melronex.thefogiscoming.TheFogIsComing;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public final class StarterKit {
    private StarterKit() {
    }

    public static boolean give(ServerPlayer player) {
        FogWorldData data = FogWorldData.get(player.f_8924_);
        if (data.worldEnded() || data.eliminated(player.m_20148_()) || player.m_5833_()) {
            return false;
        }
        // A failed claim also aborts, so items go out only after claimStarterKit succeeds.
        if (!data.claimStarterKit(player.m_20148_())) {
            return false;
        }
        giveOrDrop(player, new ItemStack(TheFogIsComing.FLASHLIGHT.get()));
        giveOrDrop(player, new ItemStack(TheFogIsComing.BATTERY.get(), 2));
        return true;
    }

    private static void giveOrDrop(ServerPlayer p, ItemStack stack) {
        if (!p.m_150109_().m_36054_(stack) && !stack.m_41619_()) {
            p.m_36176_(stack, false);
        }
        p.f_36095_.m_38946_();
    }
}
