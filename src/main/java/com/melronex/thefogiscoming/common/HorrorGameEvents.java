/*
 * Applies per-player server rules each tick and on lifecycle events. The END-phase player tick
 * enforces elimination and drains both held items every 20 ticks. It then compares the position
 * stored in the player's persistent data with the current one to find horizontal movement,
 * sprinting and jumps, and passes these to StaminaRules. From the result it adds or removes a
 * speed penalty while exhausted and sends the stamina value to the client. A death whose source
 * entity is a FogGuyEntity or FakePlayerEntity is cancelled and turned into permanent elimination
 * in FogWorldData, after which changes to any non-spectator game mode are cancelled. Login,
 * respawn and dimension change reset the motion baseline so the next tick measures from the new
 * position, and login also turns players away once the world has ended.
 */
package com.melronex.thefogiscoming.common;

import com.melronex.thefogiscoming.entity.FakePlayerEntity;
import com.melronex.thefogiscoming.entity.FogGuyEntity;
import com.melronex.thefogiscoming.item.FlashlightItem;
import com.melronex.thefogiscoming.network.FogNetwork;
import com.melronex.thefogiscoming.network.FogPackets;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.GameType;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Game-session enforcement and the non-input gameplay state machines.
 */
@Mod.EventBusSubscriber(modid = "thefogiscoming")
public final class HorrorGameEvents {
    /**
     * A fixed UUID lets later ticks find and remove the same speed modifier they added.
     */
    private static final UUID EXHAUSTION = UUID.fromString("a93a3d32-e95b-46fd-9fc0-d8cd9a3d85ae");

    private HorrorGameEvents() {
    }

    /**
     * Stores the player's current position, ground and hiding state and
     * dimension as the baseline for movement tracking.
     */
    public static void resetMotionBaseline(ServerPlayer p) {
        // Writes the keys that tick reads back as the previous tick's state. Without this, a
        // respawn, login or dimension change would be measured as one tick's movement from the old
        // spot.
        CompoundTag tag = p.getPersistentData();
        tag.m_128347_("fog_last_x", p.m_20185_());
        tag.m_128347_("fog_last_y", p.m_20186_());
        tag.m_128347_("fog_last_z", p.m_20189_());
        tag.m_128379_("fog_last_ground", p.m_20096_());
        tag.m_128379_("fog_last_hiding", tag.m_128471_("thefog_hiding"));
        tag.m_128359_("fog_last_dimension", p.m_9236_().m_46472_().m_135782_().toString());
    }

    public static void enforceElimination(ServerPlayer player) {
        FogWorldData data = FogWorldData.get(player.f_8924_);
        // Called from tick and from the login, respawn and dimension handlers, so an eliminated
        // player is put back into spectator as soon as both state checks pass.
        if (data.eliminated(player.m_20148_()) && !player.m_5833_() && player.m_6084_()) {
            FogGameEvents.setHidden(player, false);
            player.m_143403_(GameType.SPECTATOR);
            player.m_6858_(false);
        }
    }

    @SubscribeEvent
    public static void tick(TickEvent.PlayerTickEvent event) {
        // Runs once per tick in the END phase and only for server players.
        if (event.phase != TickEvent.Phase.END || !(event.player instanceof ServerPlayer p)) return;

        enforceElimination(p);

        CompoundTag tag = p.getPersistentData();
        AttributeInstance speed = p.m_21051_(Attributes.f_22279_);
        // Players outside normal play lose all stamina state and the speed penalty.
        if (!p.m_6084_() || p.m_7500_() || p.m_5833_()) {
            if (speed != null) speed.m_22120_(EXHAUSTION);
            tag.m_128473_("fog_stamina");
            tag.m_128473_("fog_exhausted");
            tag.m_128473_("fog_recovery_delay");
            tag.m_128473_("fog_sprint_distance");
            // The baseline is still refreshed here, so returning to normal play starts with zero
            // movement and no false jump. Hiding is stored as false.
            tag.m_128347_("fog_last_x", p.m_20185_());
            tag.m_128347_("fog_last_z", p.m_20189_());
            tag.m_128359_("fog_last_dimension", p.m_9236_().m_46472_().m_135782_().toString());
            tag.m_128347_("fog_last_y", p.m_20186_());
            tag.m_128379_("fog_last_ground", p.m_20096_());
            tag.m_128379_("fog_last_hiding", false);
            // The client is shown full, non-exhausted stamina every 5 ticks while this branch
            // applies.
            if (p.f_19797_ % 5 == 0) {
                FogNetwork.sendToPlayer(p, new FogPackets.Stamina(100, false));
            }
            return;
        }

        if (p.f_19797_ % 20 == 0) {
            // Drains 20 from the main-hand item and 20 from the off-hand item once every 20 ticks.
            FlashlightItem.drain(p.m_21205_(), 20);
            FlashlightItem.drain(p.m_21206_(), 20);
        }

        // A missing stamina value starts at 100.
        float old = tag.m_128441_("fog_stamina") ? tag.m_128457_("fog_stamina") : 100f;
        String dimension = p.m_9236_().m_46472_().m_135782_().toString();
        // A missing key or a dimension change gives dx = dz = 0, so travel between dimensions
        // never counts as movement.
        boolean sameDimension = dimension.equals(tag.m_128461_("fog_last_dimension"));
        double dx = sameDimension && tag.m_128441_("fog_last_x")
                ? p.m_20185_() - tag.m_128459_("fog_last_x") : 0;
        double dz = sameDimension && tag.m_128441_("fog_last_z")
                ? p.m_20189_() - tag.m_128459_("fog_last_z") : 0;
        tag.m_128347_("fog_last_x", p.m_20185_());
        tag.m_128347_("fog_last_z", p.m_20189_());
        tag.m_128359_("fog_last_dimension", dimension);

        // A jump is a rise of 0.2 to 2 blocks from the ground into the air in the
        // same dimension, while not hiding, climbing or in water.
        double dy = tag.m_128441_("fog_last_y") ? p.m_20186_() - tag.m_128459_("fog_last_y") : 0;
        // Without a stored ground flag this falls back to the current one, and then the
        // grounded-to-airborne test cannot report a jump.
        boolean wasGrounded = tag.m_128441_("fog_last_ground") ? tag.m_128471_("fog_last_ground") : p.m_20096_();
        boolean wasHiding = tag.m_128471_("fog_last_hiding");
        // For example, y going from 64.0 while grounded to 64.42 while airborne gives dy = 0.42,
        // which counts as a jump; a rise of 2.5 does not.
        boolean jumped = sameDimension && wasGrounded && !p.m_20096_()
                && dy >= 0.2 && dy < 2.0
                && !wasHiding && !tag.m_128471_("thefog_hiding")
                && !p.m_6147_() && !p.m_20072_();
        tag.m_128347_("fog_last_y", p.m_20186_());
        tag.m_128379_("fog_last_ground", p.m_20096_());
        tag.m_128379_("fog_last_hiding", tag.m_128471_("thefog_hiding"));

        // A move counts only if it exceeds 0.01 blocks horizontally (squared 1e-4).
        boolean moving = dx * dx + dz * dz > 1e-4;
        // Captured before StaminaRules.tick so a change in exhaustion can trigger an immediate
        // sync below.
        boolean wasExhausted = tag.m_128471_("fog_exhausted");
        StaminaRules.State start = new StaminaRules.State(old, tag.m_128471_("fog_exhausted"),
                tag.m_128451_("fog_recovery_delay"));

        // Hiding players and those without enough stamina cannot jump; undo the rise.
        if (jumped && (tag.m_128471_("thefog_hiding") || !StaminaRules.canJump(old))) {
            // fog_last_y already holds the current y, so subtracting dy gives the pre-jump height:
            // 64.42 - 0.42 = 64.0. Vertical velocity is zeroed as well.
            p.m_6021_(p.m_20185_(), tag.m_128459_("fog_last_y") - dy, p.m_20189_());
            p.m_20334_(p.m_20184_().f_82479_, 0.0, p.m_20184_().f_82481_);
            p.m_6853_(true);
            tag.m_128347_("fog_last_y", p.m_20186_());
            // The baseline is written as grounded at the restored height, so the next tick does
            // not see a fresh jump.
            tag.m_128379_("fog_last_ground", true);
            jumped = false;
        }
        if (jumped) start = StaminaRules.jump(start);

        // Only horizontal sprint distance costs stamina; hiding, riding,
        // gliding and flying do not spend it.
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        // A horizontal step above 4 blocks in one tick does not count as sprinting.
        boolean sprinting = p.m_20142_() && horizontal > 1.0e-6 && horizontal <= 4.0
                && !tag.m_128471_("thefog_hiding")
                && !p.m_20159_() && !p.m_21255_()
                && !p.m_150110_().f_35935_;
        int sprintCost = 0;
        // An exhausted player pays no sprint cost, and the stored sprint distance is left
        // unchanged.
        if (sprinting && !start.exhausted()) {
            StaminaRules.SprintCharge charge = StaminaRules.sprintCharge(
                    tag.m_128459_("fog_sprint_distance"), horizontal);
            // charge.remainder() is stored back so the next tick continues from it.
            tag.m_128347_("fog_sprint_distance", charge.remainder());
            sprintCost = charge.spent();
        }

        // The third argument treats standing still or hiding as resting.
        StaminaRules.State state = StaminaRules.tick(start, sprinting,
                !moving || tag.m_128471_("thefog_hiding"), sprintCost);
        tag.m_128350_("fog_stamina", state.value());
        tag.m_128379_("fog_exhausted", state.exhausted());
        tag.m_128405_("fog_recovery_delay", state.recoveryDelay());

        if (state.exhausted()) {
            p.m_6858_(false);
            // MULTIPLY_TOTAL with -0.25 scales movement speed to 0.75 of its total. The lookup
            // keeps the same UUID from being added twice.
            if (speed != null && speed.m_22111_(EXHAUSTION) == null) {
                speed.m_22118_(new AttributeModifier(EXHAUSTION, "Fog exhaustion", -0.25,
                        AttributeModifier.Operation.MULTIPLY_TOTAL));
            }
        } else if (speed != null) {
            speed.m_22120_(EXHAUSTION);
        }
        // Sync stamina on jumps, every 5 ticks, and whenever exhaustion changes.
        if (jumped || p.f_19797_ % 5 == 0 || state.exhausted() != wasExhausted) {
            FogNetwork.sendToPlayer(p, new FogPackets.Stamina(Math.round(state.value()), state.exhausted()));
        }
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void death(LivingDeathEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer p)) return;
        // Only deaths whose source entity is a FogGuyEntity or FakePlayerEntity become
        // eliminations; other deaths proceed normally.
        if (!(event.getSource().m_7639_() instanceof FogGuyEntity)
                && !(event.getSource().m_7639_() instanceof FakePlayerEntity)) return;
        FogWorldData data = FogWorldData.get(p.f_8924_);
        // A player who is already eliminated is not taken a second time.
        if (data.eliminated(p.m_20148_())) return;
        // Cancelling the death and setting health to 1 keeps the player in the world as a
        // spectator instead of respawning.
        event.setCanceled(true);
        data.eliminate(p.m_20148_());
        p.m_21153_(1f);
        FogGameEvents.setHidden(p, false);
        p.m_143403_(GameType.SPECTATOR);
        p.m_6858_(false);
        // Broadcasts the source's death message for p even though the death itself was cancelled.
        p.f_8924_.m_6846_().m_240416_(event.getSource().m_6157_(p), false);
        p.m_213846_(Component.m_237113_("The fog has taken you. You can only watch now."));
        FogNetwork.sendToAll(p.f_8924_, new FogPackets.FogDeath());
        // The host is either the player passing the m_7779_ check on its profile or one whose UUID
        // matches the configured dedicated host UUID, ignoring case. A blank config value disables
        // the second test.
        boolean host = p.f_8924_.m_7779_(p.m_36316_())
                || (!FogConfig.DEDICATED_HOST_UUID.get().isBlank()
                && p.m_20148_().toString().equalsIgnoreCase(FogConfig.DEDICATED_HOST_UUID.get()));
        // Only a host with REAL_WORLD_CORRUPTION enabled triggers WorldCorruption.schedule; any
        // other case calls m_195514_ instead.
        if (host && FogConfig.REAL_WORLD_CORRUPTION.get()) {
            WorldCorruption.schedule(p.f_8924_);
        } else {
            p.f_8924_.m_195514_(false, true, true);
        }
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void gameMode(PlayerEvent.PlayerChangeGameModeEvent event) {
        // Runs at HIGHEST priority so the change is cancelled before lower-priority handlers see
        // it. Switching to spectator itself is still allowed.
        if (event.getEntity() instanceof ServerPlayer p && event.getNewGameMode() != GameType.SPECTATOR
                && FogWorldData.get(p.f_8924_).eliminated(p.m_20148_())) {
            event.setCanceled(true);
        }
    }
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void dimension(PlayerEvent.PlayerChangedDimensionEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            resetMotionBaseline(player);
            enforceElimination(player);
        }
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void login(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            // Once the world has ended, any joining player is disconnected with this message and
            // none of the setup below runs.
            if (FogWorldData.get(player.f_8924_).worldEnded()) {
                player.f_8906_.m_9942_(Component.m_237113_(
                        "The fog has taken this world. This world is permanently ended."));
                return;
            }
            resetMotionBaseline(player);
            enforceElimination(player);
            // The starter kit comes after the elimination check.
            StarterKit.give(player);
        }
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void respawn(PlayerEvent.PlayerRespawnEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            resetMotionBaseline(player);
            enforceElimination(player);
        }
    }
}
