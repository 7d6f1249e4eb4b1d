/*
 * Refuses bed use on the server while the fog has come and no relief period applies, and tells the
 * refused player with a Nightmare packet of kind 4 that carries no position.
 */
package com.melronex.thefogiscoming.common;

import com.melronex.thefogiscoming.network.FogNetwork;
import com.melronex.thefogiscoming.network.FogPackets;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "thefogiscoming")
public final class FogSleepRules
{
    /**
     * This is the same fog and relief test that gates FogNightmares, exposed so other code can ask
     * before a sleep attempt.
     */
    public static boolean blocked(ServerPlayer player)
    {
        FogWorldData data = FogWorldData.get(player.f_8924_);
        return data.fogCame() && !FogCalendar.relief(player.f_8924_);
    }

    public static void notifyBlocked(ServerPlayer player)
    {
        FogNetwork.sendToPlayer(player, new FogPackets.Nightmare(
            4, 0.0D, 0.0D, 0.0D, 0L));
    }

    @SubscribeEvent
    public static void sleep(PlayerSleepInBedEvent event)
    {
        // The instanceof pattern leaves any non-ServerPlayer entity's sleep attempt untouched.
        if (event.getEntity() instanceof ServerPlayer player && blocked(player))
        {
            event.setResult(Player.BedSleepingProblem.OTHER_PROBLEM);
            notifyBlocked(player);
        }
    }
}
