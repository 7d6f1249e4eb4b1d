/*
 * Drives the server-side scares and hallucinations once the fog has come and no relief period
 * applies. On every second game tick, tick() picks the first live non-stalker FogGuyEntity found
 * near each eligible player and passes it to scare(). scare() repeats the eligibility checks and
 * sends a position-less Nightmare packet only if FogWorldData grants the scare slot. Every 100
 * ticks, a player who is past their cooldown gets a 20% roll at requestHallucination().
 * requestHallucination() searches for a standable spot about 10 blocks away and stores
 * active-until and cooldown times in the player's persistent data. command() is the admin path: it
 * skips the fog, relief, creative and hiding checks and aims along the player's facing.
 */
package com.melronex.thefogiscoming.common;

import com.melronex.thefogiscoming.entity.FogGuyEntity;
import com.melronex.thefogiscoming.network.FogNetwork;
import com.melronex.thefogiscoming.network.FogPackets;

import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "thefogiscoming")
public final class FogNightmares
{
    /**
     * tick() skips any game time that is not a multiple of this, so with 2 the checks run on every
     * other tick.
     */
    public static final int SCARE_CHECK_TICKS = 2;
    public static final int TREE_COOLDOWN_TICKS = 80;

    /**
     * Outcomes of requestHallucination; command() turns each one that is not STARTED into an error
     * message.
     */
    public enum HallucinationResult { STARTED, ALREADY_ACTIVE, INELIGIBLE, NO_SITE }

    private FogNightmares()
    {
    }

    public static boolean scare(ServerPlayer player, FogGuyEntity fog)
    {
        FogWorldData data = FogWorldData.get(player.f_8924_);
        // The && chain short-circuits, so claimScare is reached, and a slot used, only after every
        // cheaper condition has passed.
        if (data.fogCame() && !FogCalendar.relief(player.f_8924_) && !fog.isStalker()
            && fog.m_6084_() && fog.m_9236_() == player.m_9236_()
            && !player.m_7500_() && !player.m_5833_()
            && player.m_6084_()
            && !player.getPersistentData().m_128471_("thefog_hiding")
            && !(player.m_20280_(fog) > 64.0D)
            && data.claimScare(player.m_20148_()))
        {
            FogNetwork.sendToPlayer(player, new FogPackets.Nightmare(
                0, 0.0D, 0.0D, 0.0D, 0L));
            return true;
        }
        return false;
    }

    /** Tries to start a hallucination at a safe, loaded spot near the player. */
    public static HallucinationResult requestHallucination(ServerPlayer player, boolean admin)
    {
        FogWorldData data = FogWorldData.get(player.f_8924_);
        CompoundTag persistent = player.getPersistentData();
        // The time comes from the same server level clock that tick() reads, so the stored
        // timestamps compare consistently with its cooldown check.
        long now = player.f_8924_.m_129783_().m_46467_();
        // Worlds that have ended, dead players and spectators are refused even for admins; the
        // remaining checks apply only when admin is false.
        if (data.worldEnded() || !player.m_6084_() || player.m_5833_()
            || (!admin && (!data.fogCame() || FogCalendar.relief(player.f_8924_)
            || player.m_7500_() || persistent.m_128471_("thefog_hiding"))))
        {
            return HallucinationResult.INELIGIBLE;
        }
        // This check applies to admins too, but the cooldown is not checked here: only tick()
        // consults fog_hallucination_cooldown before rolling.
        if (now < persistent.m_128454_("fog_hallucination_active_until"))
        {
            return HallucinationResult.ALREADY_ACTIVE;
        }

        Vec3 facing = player.m_20154_();
        // atan2(z, x) gives an angle whose cos and sin in the loop below point along the player's
        // horizontal facing; otherwise the angle is random in [0, 2π).
        double baseAngle = admin
            ? Math.atan2(facing.f_82481_, facing.f_82479_)
            : player.m_217043_().m_188500_() * Math.PI * 2.0D;
        ServerLevel level = player.m_284548_();
        for (int attempt = 0; attempt < 32; attempt++)
        {
            // Alternate left and right of the base direction in widening steps.
            double angle = baseAngle + (attempt == 0 ? 0.0D
                : ((attempt % 2 == 0 ? 1 : -1) * ((attempt + 1) / 2) * Math.PI / 16.0D));
            // attempt % 3 values 0, 1 and 2 give radii of 8, 10 and 12 blocks in turn.
            double radius = 10 + ((attempt % 3) - 1) * 2;
            int x = Mth.m_14107_(player.m_20185_() + Math.cos(angle) * radius);
            int z = Mth.m_14107_(player.m_20189_() + Math.sin(angle) * radius);
            for (int dy = 0; dy <= 8; dy++)
            {
                // Vertical offsets 0, +1, -1, +2, -2, ...
                int offset = dy == 0 ? 0 : (dy % 2 == 1 ? (dy + 1) / 2 : -(dy / 2));
                // With dy from 0 to 8 the offsets run from +4 down to -4 around the player's block
                // y.
                BlockPos foot = new BlockPos(x, player.m_20183_().m_123342_() + offset, z);
                // A site must be loaded, have a supporting block below that passes m_280296_, have
                // no fluid at the feet, and have empty shapes in the foot block and the two above
                // it.
                if (!level.m_46805_(foot) || !level.m_8055_(foot.m_7495_()).m_280296_()
                    || !level.m_6425_(foot).m_76178_()
                    || !level.m_8055_(foot).m_60812_(level, foot).m_83281_()
                    || !level.m_8055_(foot.m_7494_()).m_60812_(level, foot.m_7494_()).m_83281_()
                    || !level.m_8055_(foot.m_6630_(2)).m_60812_(level, foot.m_6630_(2)).m_83281_())
                {
                    continue;
                }
                // Both times are written before the packet is sent, so a second request within 50
                // ticks returns ALREADY_ACTIVE. Admin requests also start the 900-tick cooldown.
                persistent.m_128356_("fog_hallucination_active_until", now + 50L);
                persistent.m_128356_("fog_hallucination_cooldown", now + 900L);
                // Coordinates are the block centre in x and z at foot height; the last field is 1
                // for admin requests and 0 otherwise.
                FogNetwork.sendToPlayer(player, new FogPackets.Nightmare(
                    1, x + 0.5D, foot.m_123342_(), z + 0.5D,
                    admin ? 1L : 0L));
                return HallucinationResult.STARTED;
            }
        }
        // Reached after all 32 × 9 = 288 candidates fail; no timestamps are written, so a later
        // roll may try again.
        return HallucinationResult.NO_SITE;
    }

    /** Command entry point; requests a manual hallucination and reports the result. */
    public static int command(CommandSourceStack source, ServerPlayer player)
    {
        // admin = true bypasses the fog, relief, creative and hiding checks and uses the player's
        // facing as the base direction.
        HallucinationResult result = requestHallucination(player, true);
        if (result == HallucinationResult.STARTED)
        {
            source.m_288197_(() -> Component.m_237113_("Requested one harmless hallucination for "
                + player.m_36316_().getName() + "."), true);
            // The command returns 1 on success and 0 on any failure.
            return 1;
        }
        String reason = switch (result)
        {
            case ALREADY_ACTIVE -> "That player already has an active hallucination; wait for it to finish.";
            case NO_SITE -> "No safe loaded location near that player.";
            // Only INELIGIBLE reaches default, because STARTED returned earlier.
            default -> "That player cannot receive a hallucination (dead, spectator, or ended world).";
        };
        source.m_81352_(Component.m_237113_(reason));
        return 0;
    }

    @SubscribeEvent
    public static void tick(TickEvent.ServerTickEvent event)
    {
        // Without this filter the body would run in both the start and end phases of each tick.
        if (event.phase != TickEvent.Phase.END)
        {
            return;
        }
        MinecraftServer server = event.getServer();
        long now = server.m_129783_().m_46467_();
        if (now % SCARE_CHECK_TICKS != 0)
        {
            return;
        }
        FogWorldData data = FogWorldData.get(server);
        // These are server-wide gates, so checking them once here avoids repeating them for every
        // player.
        if (!data.fogCame() || FogCalendar.relief(server))
        {
            return;
        }
        for (ServerPlayer player : server.m_6846_().m_11314_())
        {
            // These mirror scare()'s player checks, so the entity search is skipped for players
            // who could never be scared.
            if (player.m_7500_() || player.m_5833_() || !player.m_6084_()
                || player.getPersistentData().m_128471_("thefog_hiding"))
            {
                continue;
            }
            // The box is the player's bounding box grown by 36 blocks; the filter matches
            // scare()'s stalker and m_6084_ checks.
            List<FogGuyEntity> candidates = player.m_284548_().m_6443_(
                FogGuyEntity.class, player.m_20191_().m_82400_(36.0D),
                fog -> !fog.isStalker() && fog.m_6084_());
            if (candidates.isEmpty())
            {
                continue;
            }
            // The first match is used as it comes, not the nearest one; scare() applies its own
            // distance limit and may still refuse it.
            FogGuyEntity fog = candidates.get(0);
            scare(player, fog);
            // Players with no candidate fog were skipped above, so they never get a hallucination
            // roll either.
            CompoundTag persistent = player.getPersistentData();
            // 100 is a multiple of SCARE_CHECK_TICKS, so these ticks always get this far. The roll
            // has a 20% chance and runs whether or not the scare fired.
            if (now % 100L == 0L
                && now >= persistent.m_128454_("fog_hallucination_cooldown")
                && player.m_217043_().m_188501_() < 0.20F)
            {
                // The result is ignored; STARTED sets the cooldown, while NO_SITE leaves it
                // unchanged so the next 100-tick check can roll again.
                requestHallucination(player, false);
            }
        }
    }
}
