package com.melronex.thefogiscoming.entity;

import com.melronex.thefogiscoming.common.FogGameEvents;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * The stalker: a Fog Guy that stands still and watches the nearest player. Once a player
 * looks straight at it for ten ticks it vanishes; it also disappears on its own after a
 * while.
 */
public final class StalkerEntity extends FogGuyEntity {
    private int observedTicks;
    private int encounterTicks;

    public StalkerEntity(EntityType<? extends StalkerEntity> type, Level level) {
        super(type, level);
        // Sets the flag as well as overriding isStalker, so both report a stalker.
        setStalker(true);
    }

    @Override
    public boolean isStalker() {
        return true;
    }

    @Override
    protected void tickFogAi(long gameTime) {
        // Despawns after a fixed time, whether or not anyone saw it.
        if (++this.encounterTicks > 600) {
            m_146870_();
            return;
        }
        // Movement is stopped every tick, not just once, so nothing restarts it.
        m_21573_().m_26573_();
        m_21561_(false);
        setRunning(false);
        Player player = nearestPlayer(64.0);
        if (player == null) {
            // Losing all players also resets the look count.
            this.observedTicks = 0;
            return;
        }
        m_21563_().m_24960_(player, 30.0F, 30.0F);

        // Looked at means the player's view is within six degrees plus the body's apparent
        // size of its center, with a clear line of sight.
        Vec3 to = m_20182_().m_82520_(0, m_20206_() * 0.5, 0).m_82546_(player.m_146892_());
        double distance = to.m_82553_();
        // Too close to normalize, so the look count is left unchanged this tick.
        if (distance < 0.001) {
            return;
        }
        double dot = player.m_20154_().m_82541_().m_82526_(to.m_82490_(1.0 / distance));
        double bodyRadius = Math.max(m_20205_() * 0.55, m_20206_() * 0.22);
        // For example, the radius is max(0.4125, 0.528) = 0.528. At distance 10 that adds about 3
        // degrees, for a cone of about 9 degrees.
        double allowedAngle = Math.toRadians(6.0) + Math.atan2(bodyRadius, distance);
        if (dot < Math.cos(allowedAngle) || !player.m_142582_(this)) {
            this.observedTicks = 0;
            return;
        }
        // Ten consecutive ticks are needed. Any tick spent looking away sets the count back to 0.
        if (++this.observedTicks >= 10) {
            vanish(player);
        }
    }

    private void vanish(Player observer) {
        if (observer instanceof ServerPlayer player) {
            // Runs only for a ServerPlayer. For any other Player the stalker is removed without
            // these calls.
            FogGameEvents.trySpot(player, m_19879_());
            FogGameEvents.broadcastStalkerScare(player.f_8924_, this);
        }
        m_146870_();
    }

    @Override
    public void m_7023_(Vec3 travelInput) {
        // Stays in place: horizontal motion and movement input are dropped.
        m_20334_(0.0, m_20184_().f_82480_, 0.0);
        // The zeroed travel input keeps movement code from adding horizontal motion back.
        super.m_7023_(Vec3.f_82478_);
    }

    /** Ignores knockback. */
    @Override
    public void m_147240_(double strength, double x, double z) {
    }
}
