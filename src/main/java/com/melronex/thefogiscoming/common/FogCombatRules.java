/*
 * Rules for fog entities hitting players on the server: attack cancels a hit unless the attacker
 * is a stalker, or both rays from clearMelee reach the player and FogEnclosure.closed reports
 * false for that player.
 */
package com.melronex.thefogiscoming.common;

import com.melronex.thefogiscoming.entity.FogGuyEntity;
import com.melronex.thefogiscoming.world.FogEnclosure;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "thefogiscoming")
public final class FogCombatRules {
    private FogCombatRules() {}

    /**
     * Casts two body-height rays; a block on either one rules the melee out.
     */
    public static boolean clearMelee(FogGuyEntity fog, Player player) {
        // Rays start 0.8 and 1.55 above the fog's feet and end at the same height on the player,
        // capped at 85% of the player's height; a 1.8-tall player caps at 1.53, so the higher ray
        // ends at 1.53.
        for (double y : new double[]{0.8D, 1.55D}) {
            Vec3 from = fog.m_20182_().m_82520_(0.0D, y, 0.0D);
            Vec3 to = player.m_20182_().m_82520_(0.0D, Math.min(y, player.m_20206_() * 0.85D), 0.0D);
            if (fog.m_9236_().m_45547_(new ClipContext(from, to,
                    ClipContext.Block.COLLIDER,
                    ClipContext.Fluid.NONE, fog))
                    .m_6662_() == HitResult.Type.BLOCK) return false;
        }
        return true;
    }

    /**
     * Highest priority lets the cancel happen before normal-priority handlers see the attack;
     * client-side calls, non-player targets and other attackers pass through unchanged.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void attack(LivingAttackEvent event) {
        if (!(event.getEntity() instanceof Player player) || player.m_9236_().f_46443_
                || !(event.getSource().m_7639_() instanceof FogGuyEntity fog)) return;
        // Stalkers are exempt; other fog guys cannot hit through blocks or into a closed enclosure.
        if (!fog.isStalker() && (!clearMelee(fog, player) || FogEnclosure.closed(player))) event.setCanceled(true);
    }
}
