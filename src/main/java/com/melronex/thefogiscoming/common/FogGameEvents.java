/*
 * Runs the fog countdown and its arrival on the server. onServerTick handles each overworld game
 * time once: before arrival it counts the shared FogWorldData countdown down, faster while a
 * player is asleep, sends warning and alarm packets as thresholds are crossed, and calls
 * triggerArrival at zero. After arrival it damages exposed players and mobs, adds attribute
 * modifiers to nearby monsters and spawns fog entities at night; withdrawFog undoes those effects.
 * A right-click on a bed can hide a player under it, with the saved state kept in persistent data
 * and reapplied every tick until setHidden, a dimension change, a login or a respawn clears it.
 * Commands let operators set, show, reset or force the countdown and spawn entities.
 */
package com.melronex.thefogiscoming.common;

import com.melronex.thefogiscoming.entity.FakePlayerEntity;
import com.melronex.thefogiscoming.entity.FogEntities;
import com.melronex.thefogiscoming.entity.FogGuyEntity;
import com.melronex.thefogiscoming.entity.StalkerEntity;
import com.melronex.thefogiscoming.item.FogMaskItem;
import com.melronex.thefogiscoming.network.FogNetwork;
import com.melronex.thefogiscoming.network.FogPackets;
import com.melronex.thefogiscoming.world.FogEnclosure;
import com.melronex.thefogiscoming.world.PanoramaSanctuary;
import com.melronex.thefogiscoming.world.ShelterDetector;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.stream.StreamSupport;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.SleepFinishedTimeEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "thefogiscoming")
public final class FogGameEvents {
    /**
     * Fixed ids let keepHostileBuffs see whether a modifier is already present and let withdrawFog
     * remove the same modifiers by id later.
     */
    private static final UUID FOG_DAMAGE_MOD = UUID.fromString("2f2a9c84-9f0f-4d5e-9b4a-7b2cbcc7b9ea");
    private static final UUID FOG_SPEED_MOD = UUID.fromString("4e0c3d3b-7a0b-4a26-86e7-c4d16be67b70");
    /**
     * Last overworld game time handled by onServerTick; a second tick event at the same game time
     * returns early. It is static and outlives a world, so serverStarting resets it.
     */
    private static long lastServerTick = Long.MIN_VALUE;
    /**
     * Game time of the last stalk roll; both tick branches compare now against it to space out
     * spawn attempts.
     */
    private static long lastStalkTick = Long.MIN_VALUE;

    public static final long WARNING_START_TICKS = 6_000L;
    public static final long ALARM_START_TICKS = 160L;
    public static final long HORSE_WARNING_START_TICKS = 1_500L;

    private FogGameEvents() {
    }

    @SubscribeEvent
    public static void serverStarting(ServerStartingEvent event) {
        lastServerTick = Long.MIN_VALUE;
        // A quarter of Long.MIN_VALUE keeps now - lastStalkTick large and positive without
        // overflowing, so the first stalk roll comes on the first eligible tick.
        lastStalkTick = Long.MIN_VALUE / 4;
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // Only the END phase counts; otherwise every tick would be handled twice.
        if (event.phase != TickEvent.Phase.END) return;
        MinecraftServer server = event.getServer();
        ServerLevel overworld = server.m_129783_();
        if (overworld == null) return;
        long now = overworld.m_46467_();
        // Skips when game time has not moved since the last handled tick, so repeated events
        // cannot decrement the countdown twice.
        if (now == lastServerTick) return;
        lastServerTick = now;
        FogWorldData data = FogWorldData.get(server);
        // Must run before any countdown or flag is read, since the data may not be set up yet.
        data.ensureInitialized();
        // World corruption advances even after the world has ended; every other step below is
        // skipped in that case.
        WorldCorruption.tick(server);
        if (data.worldEnded()) return;
        data.retireUnloadedFog(now);

        // updateCalendar returns true during relief. It pins the countdown to the time until
        // Sunday, so only the once-a-second sync and hidden-player upkeep run here.
        if (updateCalendar(server)) {
            if (now % 20L == 0L) syncAll(server, data);
            maintainHiddenPlayers(server); return;
        }
        if (!data.fogCame()) {
            long before = data.remainingTicks();
            boolean anyoneSleeping = false;
            for (ServerPlayer player : server.m_6846_().m_11314_()) {
                if (!player.m_5833_() && player.m_5803_()) { anyoneSleeping = true; break; }
            }
            // The sleep factor is clamped to at least 1. With a factor of 10 and 6,005 ticks left,
            // one tick leaves 5,995, which crosses the warning threshold.
            long decrement = anyoneSleeping ? Math.max(1, FogConfig.SLEEP_TIME_SKIP_FACTOR.get()) : 1L;
            // The countdown never goes below zero, and a countdown already at zero is left as is.
            if (before > 0L) data.setRemainingTicks(Math.max(0L, before - decrement));
            long after = data.remainingTicks();
            if (warningThresholdCrossed(before, after)) FogNetwork.sendToAll(server, new FogPackets.Warning());
            if (alarmThresholdCrossed(before, after)) {
                FogNetwork.sendToAll(server, new FogPackets.Nightmare(7, 0, 0, 0, after));
            }
            // triggerArrival returns at once if the fog has already come, so calling it again here
            // is harmless.
            if (after == 0L) triggerArrival(server);
            if (now % 20L == 0L) syncAll(server, data);
            maintainHiddenPlayers(server);
            // The configured stalk interval is raised to at least 600 ticks.
            if (now - lastStalkTick >= Math.max(600, FogConfig.STALK_INTERVAL.get())) {
                lastStalkTick = now;
                for (ServerPlayer player : server.m_6846_().m_11314_()) {
                    if (player.m_5833_() || player.m_7500_()) continue;
                    // The configured chance is capped at 0.20 per player per roll. spawnStalker
                    // still checks relief, daytime hiding and the fog slot.
                    if (player.m_217043_().m_188500_() < Math.min(0.20D, FogConfig.STALK_CHANCE.get())) spawnStalker(player, false);
                }
            }
            return;
        }

        maintainHiddenPlayers(server);
        if (now % 20L == 0L) syncAll(server, data);
        // The configured interval must be nonzero, because now % 0 throws.
        if (now % FogConfig.FOG_DAMAGE_INTERVAL.get() == 0L) damageExposed(server);
        // Every 40 ticks newly nearby monsters get the modifiers; keepHostileBuffs skips those
        // that already have them.
        if (now % 40L == 0L) keepHostileBuffs(server);
        // After arrival, spawn rolls happen only at night and at most once every 80 ticks.
        if (!FogCalendar.isDaytime(overworld.m_46468_()) && now - lastStalkTick >= 80L) {
            lastStalkTick = now;
            for (ServerPlayer player : server.m_6846_().m_11314_()) {
                if (player.m_5833_() || player.m_7500_()) continue;
                if (data.hasFogSlot()) {
                    // Each roll while a fog slot is free gives a 98% chance of a fog guy and 2% of
                    // a stalker.
                    if (player.m_217043_().m_188501_() < 0.98F) spawnFogGuy(player);
                    else spawnStalker(player, false);
                }
            }
        }
    }

    /**
     * Pins every hiding player to the spot stored by setHiddenAtBed, resetting motion, pose and
     * flags each tick so nothing can drift them out from under the bed.
     */
    private static void maintainHiddenPlayers(MinecraftServer server) {
        for (ServerPlayer player : server.m_6846_().m_11314_()) {
            if (!player.getPersistentData().m_128471_("thefog_hiding")) continue;
            var tag = player.getPersistentData();
            double x = tag.m_128459_("thefog_underbed_x");
            double y = tag.m_128459_("thefog_underbed_y");
            double z = tag.m_128459_("thefog_underbed_z");
            player.m_20334_(0.0D, 0.0D, 0.0D);
            player.m_20242_(true);
            player.m_6853_(true);
            player.f_19794_ = true;
            if (player.m_20089_() != Pose.SLEEPING) { player.m_20124_(Pose.SLEEPING); player.m_6210_(); }
            // Teleports back only past a small error; 0.0025 is 0.05 squared, the same squared
            // form as the 3.5 * 3.5 reach check in setHiddenAtBed.
            if (player.m_20275_(x, y, z) > 0.0025D) player.m_6021_(x, y, z);
            BlockPos foot = new BlockPos(tag.m_128451_("thefog_bed_foot_x"), tag.m_128451_("thefog_bed_foot_y"), tag.m_128451_("thefog_bed_foot_z"));
            BlockPos head = new BlockPos(tag.m_128451_("thefog_bed_head_x"), tag.m_128451_("thefog_bed_head_y"), tag.m_128451_("thefog_bed_head_z"));
            // Breaking either half of the bed ends the hiding through setHidden, which restores
            // the player's saved position.
            if (!(player.m_9236_().m_8055_(foot).m_60734_() instanceof BedBlock) || !(player.m_9236_().m_8055_(head).m_60734_() instanceof BedBlock)) setHidden(player, false);
        }
    }

    /**
     * Sends every player the countdown with the arrival flag, then a Nightmare packet of kind 2
     * whose last field is the current calendar day.
     */
    private static void syncAll(MinecraftServer server, FogWorldData data) {
        FogNetwork.sendToAll(server, new FogPackets.SyncTimer(data.remainingTicks(), data.fogCame()));
        FogNetwork.sendToAll(server, new FogPackets.Nightmare(2, 0, 0, 0, FogCalendar.day(server.m_129783_().m_46468_())));
    }

    @SubscribeEvent
    public static void onSleepFinished(SleepFinishedTimeEvent event) {
        // Only the overworld's server level drives the countdown.
        if (!(event.getLevel() instanceof ServerLevel level) || level.m_46472_() != Level.f_46428_) return;
        MinecraftServer server = level.m_7654_();
        FogWorldData data = FogWorldData.get(server);
        data.ensureInitialized();
        if (data.fogCame() || FogCalendar.relief(server)) return;
        // The skipped time can wrap past a day boundary. From 18,000 to a new time of 1,000 gives
        // -17,000, plus 24,000 is 7,000 ticks skipped.
        long skipped = event.getNewTime() - level.m_46468_();
        if (skipped < 0L) skipped += 24_000L;
        // Nothing skipped means no countdown change and no sync.
        if (skipped <= 0L) return;
        long before = data.remainingTicks();
        // Skipped sleep time comes off the countdown in one step, clamped at zero; thresholds are
        // checked on the before and after values as in the tick loop.
        if (before > 0L) data.setRemainingTicks(Math.max(0L, before - skipped));
        long after = data.remainingTicks();
        if (warningThresholdCrossed(before, after)) FogNetwork.sendToAll(server, new FogPackets.Warning());
        if (alarmThresholdCrossed(before, after)) {
            FogNetwork.sendToAll(server, new FogPackets.Nightmare(7, 0, 0, 0, after));
        }
        syncAll(server, data);
    }

    public static void triggerArrival(MinecraftServer server) {
        // The fog is marked as arrived before anything else, so a nested or repeated call returns
        // at once.
        FogWorldData data = FogWorldData.get(server); if (data.fogCame()) return;
        data.markFogCame();
        // During relief the arrival is undone at once and the countdown restarts from the time
        // until Sunday.
        if (FogCalendar.relief(server)) { withdrawFog(server, data); return; }
        // Players for whom m_5803_ holds, other than those hiding under beds, get m_6145_(true,
        // true) and are told by FogSleepRules that sleep is blocked.
        for (ServerPlayer p : server.m_6846_().m_11314_()) if (p.m_5803_() && !p.getPersistentData().m_128471_("thefog_hiding")) { p.m_6145_(true, true); FogSleepRules.notifyBlocked(p); }
        // Moves overworld time to tick 17,500 of the current calendar day, so day 3 becomes 3 *
        // 24,000 + 17,500 = 89,500. Monsters are then buffed and all clients get the arrival and a
        // sync.
        long day = FogCalendar.day(server.m_129783_().m_46468_()); server.m_129783_().m_8615_(day * 24_000L + 17_500L); keepHostileBuffs(server); FogNetwork.sendToAll(server, new FogPackets.Arrival()); syncAll(server, data);
    }

    /**
     * Called every tick before any countdown work. Outside relief it returns false and forces
     * arrival once a cycle has started without the fog coming; during relief it returns true.
     */
    public static boolean updateCalendar(MinecraftServer server) {
        FogWorldData data = FogWorldData.get(server);
        // Any saved night lock is restored first, on every call, relief or not.
        restoreNightLock(server, data);
        if (FogCalendar.relief(server)) {
            if (data.fogCame()) withdrawFog(server, data);
            if (data.cycleStarted()) {
                long before = data.remainingTicks();
                // During relief a started cycle always shows exactly the time until Sunday.
                // Warning and alarm fire if that value falls into their windows from above.
                long after = FogCalendar.untilSunday(server.m_129783_().m_46468_());
                data.setRemainingTicks(after);
                if (warningThresholdCrossed(before, after)) FogNetwork.sendToAll(server, new FogPackets.Warning());
                if (alarmThresholdCrossed(before, after)) FogNetwork.sendToAll(server, new FogPackets.Nightmare(7, 0, 0, 0, after));
            }
            return true;
        }
        if (data.cycleStarted() && !data.fogCame()) triggerArrival(server);
        return false;
    }

    /**
     * Ends an arrived fog and restarts the countdown from the time until Sunday.
     */
    public static void withdrawFog(MinecraftServer server, FogWorldData data) {
        data.withdrawFog();
        data.setRemainingTicks(FogCalendar.untilSunday(server.m_129783_().m_46468_()));
        // Each level's entities are copied into a list first, so removing entities does not change
        // the collection being walked.
        for (ServerLevel level : server.m_129785_()) for (Entity e : StreamSupport.stream(level.m_8583_().spliterator(), false).toList()) {
            // Fog guys and fake players are removed in every loaded level, not only near players.
            if (e instanceof FogGuyEntity || e instanceof FakePlayerEntity) e.m_146870_();
            // Both fog modifiers are removed by id from every monster; a monster without them is
            // unaffected.
            if (e instanceof Monster mob) { AttributeInstance attack = mob.m_21051_(Attributes.f_22281_); AttributeInstance speed = mob.m_21051_(Attributes.f_22279_); if (attack != null) attack.m_22120_(FOG_DAMAGE_MOD); if (speed != null) speed.m_22120_(FOG_SPEED_MOD); }
        }
        // Frees every fog slot, then tells all clients with a Nightmare packet of kind 3 and a
        // sync.
        data.clearFogSlots(); FogNetwork.sendToAll(server, new FogPackets.Nightmare(3, 0, 0, 0, 0L)); syncAll(server, data);
    }

    /**
     * Writes the saved daylight-cycle value back to its game rule and clears the lock, so the rule
     * is restored once and the data no longer holds it.
     */
    private static void restoreNightLock(MinecraftServer server, FogWorldData data) {
        if (!data.nightLocked()) return;
        ServerLevel overworld = server.m_129783_();
        overworld.m_46469_().m_46170_(GameRules.f_46140_).m_46246_(data.daylightCycleWasEnabled(), server);
        data.clearNightLock();
    }

    /**
     * force only skips the player-state check; the sanctuary, relief, daytime-hiding and fog-slot
     * checks still apply to forced spawns.
     */
    private static boolean spawnStalker(ServerPlayer player, boolean force) {
        if (PanoramaSanctuary.contains(player.m_284548_(), player.m_20183_())) return false;
        if (!force && (player.m_7500_() || player.m_5833_())) return false;
        ServerLevel level = player.m_284548_(); if (FogCalendar.relief(level.m_7654_()) || FogCalendar.hideArrivedFogDuringDay(level.m_7654_())) return false; if (!FogWorldData.get(level.m_7654_()).hasFogSlot()) return false;
        StalkerEntity stalker = FogEntities.FOG_STALKER.get().m_20615_(level); if (stalker == null) return false;
        // The stalker is first placed at the player so it has a position and a random yaw before a
        // stalking spot is searched.
        stalker.m_7678_(player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_217043_().m_188501_() * 360F, 0F);
        // The range keeps at least two blocks between its ends. With minimum 30 and distance 20,
        // max becomes 32 and min stays 30.
        int max = Math.max(FogConfig.STALK_MIN_DISTANCE.get() + 2, FogConfig.STALK_DISTANCE.get());
        int min = Math.min(FogConfig.STALK_MIN_DISTANCE.get(), max - 2);
        int candidates = FogConfig.STALK_CANDIDATE_COUNT.get();
        // The lower bound is raised to 8. With minimum 4 and distance 40 the search covers 8 to 40
        // blocks.
        BlockPos pos = stalker.findStalkingPosition(player, Math.max(8, min), max, candidates, false, false);
        // When the stalker's own search fails, a random standable spot in the same ring is tried.
        if (pos == null) pos = findStandableSpawnPosition(level, player, stalker, Math.max(8, min), max);
        if (pos == null) return false;
        stalker.m_7678_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D, player.m_217043_().m_188501_() * 360F, 0F);
        // The spawn is refused when m_45786_ fails for the placed stalker; otherwise the result of
        // adding it is returned.
        stalker.m_6853_(true); if (!level.m_45786_(stalker)) return false; return level.m_7967_(stalker);
    }

    /**
     * Tries up to 160 random points in a ring around the player and returns null if none fits.
     */
    private static BlockPos findStandableSpawnPosition(ServerLevel level, ServerPlayer player, Entity entity, int minimumDistance, int maximumDistance) {
        for (int attempt = 0; attempt < 160; ++attempt) {
            // The radius is uniform between the two distances, so with 8 and 40 each try lands 8
            // to 40 blocks out horizontally.
            double angle = player.m_217043_().m_188500_() * Math.PI * 2D; double radius = minimumDistance + player.m_217043_().m_188500_() * (maximumDistance - minimumDistance);
            int x = Mth.m_14107_(player.m_20185_() + Math.cos(angle) * radius); int z = Mth.m_14107_(player.m_20189_() + Math.sin(angle) * radius);
            // Y is taken from the heightmap that skips leaves, so candidates sit on the top
            // surface of the column.
            int groundY = level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z); BlockPos base = new BlockPos(x, groundY, z);
            // Rejects points outside the world border, at the bottom build limit, or within two
            // blocks of the top limit.
            if (!level.m_6857_().m_61937_(base) || base.m_123342_() <= level.m_141937_() || base.m_123342_() >= level.m_151558_() - 2) continue;
            // The base block must pass m_60795_, and the block below must pass the fluid-state
            // m_76178_ check and fail m_60795_.
            if (!level.m_8055_(base).m_60795_() || !level.m_8055_(base.m_7495_()).m_60819_().m_76178_() || level.m_8055_(base.m_7495_()).m_60795_()) continue;
            // The entity's bounding box is shifted so it stands centred on the base block and
            // tested there; the first fit is returned.
            if (level.m_45756_(entity, entity.m_20191_().m_82386_(base.m_123341_() + 0.5D - entity.m_20185_(), base.m_123342_() - entity.m_20186_(), base.m_123343_() + 0.5D - entity.m_20189_()))) return base.m_7949_();
        }
        return null;
    }

    /**
     * Spawns a copy of a random online player, which can be the triggering player, 6 to 24 blocks
     * away.
     */
    private static boolean spawnFakePlayer(ServerPlayer player) {
        ServerLevel level = player.m_284548_(); if (FogCalendar.relief(level.m_7654_()) || FogCalendar.hideArrivedFogDuringDay(level.m_7654_())) return false; if (!FogWorldData.get(level.m_7654_()).hasFogSlot()) return false;
        List<ServerPlayer> players = level.m_7654_().m_6846_().m_11314_(); if (players.isEmpty()) return false;
        FakePlayerEntity fake = FogEntities.FAKE_PLAYER.get().m_20615_(level); if (fake == null) return false;
        BlockPos spawn = findStandableSpawnPosition(level, player, fake, 6, 24);
        if (spawn == null) return false;
        ServerPlayer source = players.get(player.m_217043_().m_188503_(players.size()));
        // Lifetime is 1,200 plus a random 0 to 1,199, so 1,200 to 2,399 ticks.
        fake.copyPlayer(source); fake.m_7678_(spawn.m_123341_() + 0.5D, spawn.m_123342_(), spawn.m_123343_() + 0.5D, player.m_217043_().m_188501_() * 360F, 0F); fake.setLifetime(1_200 + player.m_217043_().m_188503_(1_200));
        // The result of adding the entity is ignored; true is returned once a position was found.
        level.m_7967_(fake);
        return true;
    }

    private static void damageExposed(MinecraftServer server) {
        float amount = FogConfig.FOG_DAMAGE.get().floatValue();
        // A mob near several players is damaged only once per call, since only the first add of
        // its UUID succeeds.
        Set<UUID> handledMobs = new HashSet<>();
        for (ServerPlayer player : server.m_6846_().m_11314_()) {
            // Only mobs within 96 blocks of some player and passing isFogDamageEligible are
            // considered.
            for (Mob mob : player.m_284548_().m_6443_(Mob.class, player.m_20191_().m_82400_(96.0D), FogGameEvents::isFogDamageEligible)) {
                if (!handledMobs.add(mob.m_20148_())) continue;
                // The sanctuary test uses the level of the player whose search found the mob.
                if (!PanoramaSanctuary.contains(player.m_284548_(), mob.m_20183_()) && !ShelterDetector.isSheltered(mob)) {
                    mob.m_6469_(mob.m_269291_().m_269425_(), amount);
                }
            }
        }
        for (ServerPlayer player : server.m_6846_().m_11314_()) {
            if (player.m_7500_() || player.m_5833_() || PanoramaSanctuary.contains(player.m_284548_(), player.m_20183_())) continue;
            // Hiding players, players for whom m_20069_ or m_20077_ holds, and players in a closed
            // FogEnclosure take no damage.
            if (player.getPersistentData().m_128471_("thefog_hiding") || player.m_20069_() || player.m_20077_() || FogEnclosure.closed(player)) continue;
            // A protecting mask takes one point of wear instead of the player taking damage.
            if (FogMaskItem.protects(player)) { FogMaskItem.applyWear(player, 1); continue; }
            // Damage is scaled down by light relief. With 4 damage and a relief of 0.25, the
            // player takes 3.
            player.m_6469_(FogDamageSources.forgotToBreathe(player.m_9236_()), amount * (1.0F - FogLightRelief.at(player)));
        }
    }

    /**
     * Fog entities themselves, mobs marked foggified by persistent data or by tag, and mobs
     * flagged immune are spared.
     */
    private static boolean isFogDamageEligible(Mob mob) {
        if (!mob.m_6084_() || mob instanceof FogGuyEntity || mob instanceof FakePlayerEntity) {
            return false;
        }
        if (mob.getPersistentData().m_128471_("thefog_foggified")
                || mob.m_19880_().contains("thefog_foggified")) {
            return false;
        }
        return !mob.getPersistentData().m_128471_("thefog_immune");
    }

    /**
     * Adds each modifier only when its id is absent, so calls every 40 ticks never stack.
     * MULTIPLY_TOTAL with 0.30 and 0.12 scales final values by 1.30 and 1.12.
     */
    private static void keepHostileBuffs(MinecraftServer server) {
        for (ServerPlayer player : server.m_6846_().m_11314_()) {
            ServerLevel level = player.m_284548_();
            // Only monsters within 64 blocks of some player are touched; others are buffed once a
            // player comes near.
            for (Monster mob : level.m_45976_(Monster.class, player.m_20191_().m_82400_(64D))) {
                AttributeInstance attack = mob.m_21051_(Attributes.f_22281_);
                if (attack != null && attack.m_22111_(FOG_DAMAGE_MOD) == null) attack.m_22118_(new AttributeModifier(FOG_DAMAGE_MOD, "Fog empowerment", 0.30D, AttributeModifier.Operation.MULTIPLY_TOTAL));
                AttributeInstance speed = mob.m_21051_(Attributes.f_22279_);
                if (speed != null && speed.m_22111_(FOG_SPEED_MOD) == null) speed.m_22118_(new AttributeModifier(FOG_SPEED_MOD, "Fog haste", 0.12D, AttributeModifier.Operation.MULTIPLY_TOTAL));
            }
        }
    }

    /**
     * Handles a client claim to have looked at a stalker, identified by entity id. The server
     * re-checks visibility and view angle before applying any penalty.
     */
    public static void trySpot(ServerPlayer player, int entityId) {
        if (player.m_7500_() || player.m_5833_() || !player.m_6084_()) return;
        MinecraftServer server = player.m_20194_(); if (server == null) return;
        // Spotting only counts before arrival and when data.canSpot allows it at the current game
        // time.
        FogWorldData data = FogWorldData.get(server); long now = player.m_284548_().m_46467_(); if (!data.fogCame() && data.canSpot(now)) {
            Entity found = player.m_284548_().m_6815_(entityId);
            if (!(found instanceof FogGuyEntity stalker) || !stalker.m_6084_() || !stalker.isStalker()) return;
            // The stalker must be in the player's level and within 64 blocks, since 4,096 is 64
            // squared.
            if (stalker.m_9236_() != player.m_9236_() || player.m_20280_(stalker) > 4096.0D) return;
            if (!player.m_142582_(stalker)) return;
            Vec3 eye = player.m_146892_();
            // The aim point is 52% up the stalker's height.
            Vec3 body = stalker.m_20182_().m_82520_(0.0D, stalker.m_20206_() * 0.52D, 0.0D);
            Vec3 toBody = body.m_82546_(eye);
            double distance = toBody.m_82553_();
            // A near-zero distance would make the direction undefined; past 64 blocks spotting is
            // refused.
            if (distance < 1.0E-3D || distance > 64.0D) return;
            double halfBodyWidth = Math.max(stalker.m_20205_() * 0.55D, stalker.m_20206_() * 0.22D);
            // The cone grows by the stalker's angular half-width. A half-width of 0.44 at 20
            // blocks adds atan(0.022), about 1.3 degrees, to a 10 degree cone.
            double threshold = Math.toRadians(FogConfig.SPOTTING_CONE_DEGREES.get()) + Math.atan2(halfBodyWidth, distance);
            // The dot product is clamped because rounding can push it just outside [-1, 1], where
            // acos returns NaN.
            double dot = Mth.m_14008_(player.m_20154_().m_82526_(toBody.m_82541_()), -1.0D, 1.0D);
            if (Math.acos(dot) > threshold) return;
            // Each stalker can cost time only once; after the first global scare, later sightings
            // stop here.
            if (!broadcastStalkerScare(server, stalker)) return;
            data.markSpotted(now);
            // The penalty hours come off the shared countdown, but only the spotter is sent the
            // new timer at once; others get it at the next sync.
            data.subtractMinecraftHours(FogConfig.SPOTTING_PENALTY_HOURS.get()); FogNetwork.sendToPlayer(player, new FogPackets.SyncTimer(data.remainingTicks(), data.fogCame()));
            if (data.remainingTicks() == 0L) triggerArrival(server);
        }
    }

    /**
     * Returns true only the first time for a live stalker in a level of the given server. The flag
     * is set before the packet, so a second call for the same stalker returns false.
     */
    public static boolean broadcastStalkerScare(MinecraftServer server, FogGuyEntity stalker) {
        if (!stalker.isStalker() || !stalker.m_6084_() || !(stalker.m_9236_() instanceof ServerLevel level)) return false;
        if (level.m_7654_() != server || stalker.getPersistentData().m_128471_("fog_global_spotted")) return false;
        stalker.getPersistentData().m_128379_("fog_global_spotted", true);
        FogNetwork.sendToAll(server, new FogPackets.Panic(stalker.m_19879_()));
        return true;
    }

    public static void setHidden(ServerPlayer player, boolean hidden) {
        var tag = player.getPersistentData();
        if (hidden) {
            // Hiding only starts from a bed interaction; a request to hide does nothing here.
            return;
        }
        // A player who is not hiding is still sent the cleared state, so clients that disagree are
        // brought back in line.
        if (!tag.m_128471_("thefog_hiding")) { FogNetwork.sendToPlayer(player, new FogPackets.HiddenState(false)); broadcastHidden(player, false); return; }
        double x = tag.m_128459_("thefog_prehide_x");
        double y = tag.m_128459_("thefog_prehide_y");
        double z = tag.m_128459_("thefog_prehide_z");
        // Yaw and pitch fall back to the current values when the saved keys are absent.
        float yaw = tag.m_128441_("thefog_prehide_yaw") ? tag.m_128457_("thefog_prehide_yaw") : player.m_146908_();
        float pitch = tag.m_128441_("thefog_prehide_pitch") ? tag.m_128457_("thefog_prehide_pitch") : player.m_146909_();
        // The flag is cleared before the player is moved, so maintainHiddenPlayers no longer pins
        // them.
        tag.m_128379_("thefog_hiding", false);
        // The physics and gravity flags return to the values saved on entry rather than being
        // forced off.
        player.f_19794_ = tag.m_128471_("thefog_previous_noPhysics");
        player.m_20242_(tag.m_128471_("thefog_previous_noGravity"));
        player.m_6842_(false);
        player.m_20124_(Pose.STANDING);
        player.m_6210_();
        // The player returns to the position saved before hiding, not to the bed.
        player.m_6021_(x, y, z);
        player.m_146922_(yaw); player.m_5616_(yaw); player.m_146926_(pitch);
        player.m_20334_(0.0D, 0.0D, 0.0D); player.m_6210_();
        FogNetwork.sendToPlayer(player, new FogPackets.HiddenState(false)); broadcastHidden(player, false);
    }

    @SubscribeEvent
    public static void onInteract(PlayerInteractEvent.RightClickBlock e) {
        // Returns early when the level's m_5776_ is true, so hiding is handled only on the server
        // side.
        if (e.getLevel().m_5776_()) return;
        // Only clicks for which m_6144_ holds on the player can start hiding; other clicks on beds
        // go through as usual.
        if (!e.getEntity().m_6144_()) return;
        BlockPos clicked = e.getPos();
        if (!(e.getLevel().m_8055_(clicked).m_60734_() instanceof BedBlock)) return;
        if (e.getEntity() instanceof ServerPlayer sp) {
            boolean entered = setHiddenAtBed(sp, clicked);
            // For a server player the bed's own interaction is always cancelled; the result shows
            // whether hiding started.
            e.setCanceled(true); e.setCancellationResult(entered ? InteractionResult.SUCCESS : InteractionResult.FAIL);
        }
    }

    /**
     * Moves the player under the bed containing the clicked block and saves what setHidden needs
     * to undo it. Returns false, with all changes rolled back, when any check fails.
     */
    private static boolean setHiddenAtBed(ServerPlayer p, BlockPos clicked) {
        var tag = p.getPersistentData();
        if (!p.m_6084_() || p.m_5833_() || tag.m_128471_("thefog_hiding")) return false;
        var state = p.m_9236_().m_8055_(clicked);
        if (!(state.m_60734_() instanceof BedBlock)) return false;
        // The player must be within 3.5 blocks of the clicked block's centre, compared in squared
        // form.
        if (p.m_20275_(clicked.m_123341_() + 0.5D, clicked.m_123342_(), clicked.m_123343_() + 0.5D) > 3.5D * 3.5D) return false;
        Direction facing = state.m_61143_(BedBlock.f_54117_);
        // Clicking either half gives the same foot: from the head half it steps against the
        // facing, and the head is one step along it from the foot.
        BlockPos foot = state.m_61143_(BedBlock.f_49440_) == BedPart.HEAD ? clicked.m_121945_(facing.m_122424_()) : clicked;
        BlockPos head = foot.m_121945_(facing);
        for (ServerPlayer occupant : p.f_8924_.m_6846_().m_11314_()) {
            if (occupant == p || occupant.m_9236_() != p.m_9236_() || !occupant.m_6084_() || occupant.m_5833_()) continue;
            var occupiedTag = occupant.getPersistentData();
            // A bed counts as occupied when another live player in this level is hiding with the
            // same foot coordinates.
            if (occupiedTag.m_128471_("thefog_hiding")
                    && occupiedTag.m_128451_("thefog_bed_foot_x") == foot.m_123341_()
                    && occupiedTag.m_128451_("thefog_bed_foot_y") == foot.m_123342_()
                    && occupiedTag.m_128451_("thefog_bed_foot_z") == foot.m_123343_()) {
                p.m_5661_(Component.m_237113_("Someone is already hiding under this bed."), true);
                return false;
            }
        }
        // The centre is the midpoint of both halves. Foot (10, 64, 5) and head (11, 64, 5) give x
        // 11.0 and z 5.5.
        double centerX = (foot.m_123341_() + head.m_123341_()) * 0.5D + 0.5D;
        double centerZ = (foot.m_123343_() + head.m_123343_()) * 0.5D + 0.5D;
        Direction outward = facing.m_122427_();
        double sideDot = (p.m_20185_() - centerX) * outward.m_122429_() + (p.m_20189_() - centerZ) * outward.m_122431_();
        // Flips to the m_122424_ direction, the same step used from head to foot, when the player
        // stands on the negative side of it. The player ends up facing their own side of the bed.
        if (sideDot < 0.0D) outward = outward.m_122424_();
        // The target height is the lower half's Y plus the configured offset plus 0.16.
        double undersideY = Math.min(foot.m_123342_(), head.m_123342_()) + FogConfig.UNDER_BED_Y_OFFSET.get() + 0.16D;
        // The state is captured before any change so a failed attempt, and later setHidden, can
        // restore it.
        double preX = p.m_20185_(), preY = p.m_20186_(), preZ = p.m_20189_(); float preYaw = p.m_146908_(), prePitch = p.m_146909_();
        boolean oldNoPhysics = p.f_19794_;
        boolean oldNoGravity = p.m_20068_();
        p.f_19794_ = true;
        p.m_20242_(true);
        p.m_20124_(Pose.SLEEPING);
        p.m_6210_();
        p.m_6021_(centerX, undersideY, centerZ);
        p.m_146922_(outward.m_122435_()); p.m_5616_(outward.m_122435_()); p.m_146926_(-4.0F); p.m_20334_(0.0D, 0.0D, 0.0D); p.m_6853_(true);
        var bb = p.m_20191_();
        // The move is accepted only if the box bottom is not below the target, Y is within 0.25 of
        // it, and m_46805_ holds at the foot.
        boolean targetReasonable = bb.f_82289_ >= undersideY - 0.01D
                && Math.abs(p.m_20186_() - undersideY) < 0.25D
                && p.m_9236_().m_46805_(foot);
        // On failure the saved flags, pose, position and view are put back; nothing is written to
        // persistent data.
        if (!targetReasonable) { p.f_19794_ = oldNoPhysics; p.m_20242_(oldNoGravity); p.m_20124_(Pose.STANDING); p.m_6210_(); p.m_6021_(preX, preY, preZ); p.m_146922_(preYaw); p.m_5616_(preYaw); p.m_146926_(prePitch); return false; }
        // These keys are read by maintainHiddenPlayers to pin the player, by setHidden to restore
        // them, and by the occupancy check on the foot.
        tag.m_128379_("thefog_hiding", true); tag.m_128347_("thefog_prehide_x", preX); tag.m_128347_("thefog_prehide_y", preY); tag.m_128347_("thefog_prehide_z", preZ); tag.m_128350_("thefog_prehide_yaw", preYaw); tag.m_128350_("thefog_prehide_pitch", prePitch); tag.m_128379_("thefog_previous_noPhysics", oldNoPhysics); tag.m_128379_("thefog_previous_noGravity", oldNoGravity); tag.m_128347_("thefog_underbed_x", centerX); tag.m_128347_("thefog_underbed_y", undersideY); tag.m_128347_("thefog_underbed_z", centerZ); tag.m_128405_("thefog_bed_foot_x", foot.m_123341_()); tag.m_128405_("thefog_bed_foot_y", foot.m_123342_()); tag.m_128405_("thefog_bed_foot_z", foot.m_123343_()); tag.m_128405_("thefog_bed_head_x", head.m_123341_()); tag.m_128405_("thefog_bed_head_y", head.m_123342_()); tag.m_128405_("thefog_bed_head_z", head.m_123343_());
        tag.m_128350_("thefog_underbed_yaw", outward.m_122435_()); tag.m_128350_("thefog_underbed_pitch", -4.0F);
        FogNetwork.sendToPlayer(p, new FogPackets.HiddenState(true)); broadcastHidden(p, true); return true;
    }

    /**
     * Packs the entity id and the flag into one long: id 37 hidden gives 75, shown gives 74. A
     * receiver shifts right by one for the id and masks the low bit for the flag.
     */
    public static void broadcastHidden(ServerPlayer p, boolean hidden) {
        FogNetwork.sendToAll(p.f_8924_, new FogPackets.Nightmare(6, p.m_20185_(), p.m_20186_(), p.m_20189_(),
                (((long) p.m_19879_()) << 1) | (hidden ? 1L : 0L)));
    }

    /**
     * Sends one hidden entry per hiding player in the viewer's level, including the viewer when
     * hiding, using the same packing as broadcastHidden.
     */
    public static void syncHiddenPlayersTo(ServerPlayer viewer) {
        for (ServerPlayer player : viewer.f_8924_.m_6846_().m_11314_()) {
            if (player.m_9236_() == viewer.m_9236_() && player.getPersistentData().m_128471_("thefog_hiding")) {
                FogNetwork.sendToPlayer(viewer, new FogPackets.Nightmare(6, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                        (((long) player.m_19879_()) << 1) | 1L));
            }
        }
    }

    /**
     * When one player starts tracking another, the tracked player's hiding state is sent, hidden
     * or not, so the viewer's copy matches.
     */
    @SubscribeEvent public static void tracking(PlayerEvent.StartTracking e) {
        if (e.getEntity() instanceof ServerPlayer viewer && e.getTarget() instanceof ServerPlayer target) FogNetwork.sendToPlayer(viewer, new FogPackets.Nightmare(6, target.m_20185_(), target.m_20186_(), target.m_20189_(), (((long) target.m_19879_()) << 1) | (target.getPersistentData().m_128471_("thefog_hiding") ? 1L : 0L)));
    }

    @SubscribeEvent
    public static void onJoin(PlayerEvent.PlayerLoggedInEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        // Hiding is always cleared on login without moving the player, and the saved hallucination
        // end key is dropped.
        player.getPersistentData().m_128379_("thefog_hiding", false);
        player.getPersistentData().m_128473_("fog_hallucination_active_until");
        // Pose and both physics flags are reset to plain values rather than the ones saved when
        // hiding started.
        player.m_6842_(false); player.m_20124_(Pose.STANDING); player.f_19794_ = false; player.m_20242_(false);
        MinecraftServer server = player.m_20194_();
        if (server != null) {
            FogWorldData data = FogWorldData.get(server);
            data.ensureInitialized();
            // ResetState goes first so the client clears old state before the hidden players, day,
            // timer and warning arrive.
            FogNetwork.sendToPlayer(player, new FogPackets.ResetState());
            syncHiddenPlayersTo(player);
            FogNetwork.sendToPlayer(player, new FogPackets.Nightmare(2, 0, 0, 0, FogCalendar.day(server.m_129783_().m_46468_())));
            FogNetwork.sendToPlayer(player, new FogPackets.SyncTimer(data.remainingTicks(), data.fogCame()));
            // A player joining inside the warning window gets the warning directly, since the
            // crossing packet was sent before they joined; not during relief.
            if (!data.fogCame() && warningWindow(data.remainingTicks()) && !FogCalendar.relief(server)) {
                FogNetwork.sendToPlayer(player, new FogPackets.Warning());
            }
        }
    }


    @SubscribeEvent
    public static void onHiddenDimensionChange(PlayerEvent.PlayerChangedDimensionEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        var tag = player.getPersistentData();
        if (!tag.m_128471_("thefog_hiding")) return;
        // Clears hiding like setHidden and restores the saved flags, but leaves the player where
        // the dimension change put them.
        tag.m_128379_("thefog_hiding", false);
        player.f_19794_ = tag.m_128471_("thefog_previous_noPhysics");
        player.m_20242_(tag.m_128471_("thefog_previous_noGravity"));
        player.m_6842_(false);
        player.m_20124_(Pose.STANDING);
        player.m_6210_();
        FogNetwork.sendToPlayer(player, new FogPackets.HiddenState(false));
        broadcastHidden(player, false);
    }

    @SubscribeEvent
    public static void onRespawn(PlayerEvent.PlayerRespawnEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        // On respawn the physics flags are forced off rather than restored from the saved values,
        // and no packets are sent.
        player.getPersistentData().m_128379_("thefog_hiding", false);
        player.m_6842_(false); player.m_20124_(Pose.STANDING); player.f_19794_ = false; player.m_20242_(false);
    }

    /**
     * True only during the horse warning period.
     */
    public static boolean horseWarningWindow(long remaining) {
        // For example, 1,500 counts, while 1,501 and 0 do not.
        return remaining > 0L && remaining <= HORSE_WARNING_START_TICKS;
    }

    public static boolean alarmThresholdCrossed(long before, long after) {
        // Fires once, on the tick the countdown first enters (0, 160]. From 170 to 150 is true;
        // from 150 to 140 is false; a jump straight to 0 is false.
        return before > ALARM_START_TICKS && after > 0L && after <= ALARM_START_TICKS;
    }

    public static boolean warningThresholdCrossed(long before, long after) {
        // Same form as the alarm check with 6,000 ticks, so it fires only on the crossing step.
        return before > WARNING_START_TICKS && after > 0L && after <= WARNING_START_TICKS;
    }

    public static boolean warningWindow(long remaining) {
        // Used where no earlier value exists, such as login and setCountdown, to tell whether the
        // countdown is already inside the warning window.
        return remaining > 0L && remaining <= WARNING_START_TICKS;
    }

    public static long countdownTicks(int days, int hours, int minutes, int seconds) {
        // The long literals keep the sum in long arithmetic; days up to 36,500 times 86,400 would
        // overflow int.
        long totalSeconds = days * 86_400L + hours * 3_600L
                + minutes * 60L + seconds;
        // One tick is 3.6 seconds of the given time, so a day is 24,000 ticks. One minute gives 60
        // / 3.6 = 16.67, rounded up to 17.
        return (long) Math.ceil(totalSeconds / 3.6D);
    }

    public static int setCountdown(CommandSourceStack source, int days, int hours, int minutes, int seconds) {
        MinecraftServer server = source.m_81377_();
        FogWorldData data = FogWorldData.get(server);
        if (data.worldEnded()) {
            source.m_81352_(Component.m_237113_("This world is ended; timer cannot undo it."));
            return 0;
        }
        long ticks = countdownTicks(days, hours, minutes, seconds);
        // A zero countdown during relief is refused, since triggerArrival would withdraw the fog
        // at once.
        if (ticks == 0L && FogCalendar.relief(server)) {
            source.m_81352_(Component.m_237113_("Friday/Saturday relief blocks arrival. Advance the calendar first."));
            return 0;
        }
        // An arrived fog is withdrawn first, so its entities and buffs go before the data is
        // reset.
        if (data.fogCame()) withdrawFog(server, data);
        data.reset();
        // The new value replaces the one reset set, so reset must come first.
        data.setRemainingTicks(ticks);
        FogNetwork.sendToAll(server, new FogPackets.ResetState());
        if (ticks == 0L) {
            triggerArrival(server);
        } else {
            syncAll(server, data);
            if (warningWindow(ticks) && !FogCalendar.relief(server)) {
                FogNetwork.sendToAll(server, new FogPackets.Warning());
            }
            // With no crossing to detect, warning and alarm are sent directly when the new value
            // already lies in their windows, except during relief.
            if (ticks > 0L && ticks <= ALARM_START_TICKS && !FogCalendar.relief(server)) {
                FogNetwork.sendToAll(server, new FogPackets.Nightmare(7, 0, 0, 0, ticks));
            }
        }
        source.m_288197_(() -> Component.m_237113_(
                "Fog countdown set: " + days + "d " + hours + "h " + minutes + "m "
                        + seconds + "s (" + ticks + " ticks)."), true);
        // Returns 1 on success and 0 when the countdown was refused.
        return 1;
    }

    @SubscribeEvent public static void onCommands(RegisterCommandsEvent event) {
        // Every command here except fogtime requires permission level 2.
        event.getDispatcher().register(Commands.m_82127_("foghallucination")
                .requires(s -> s.m_6761_(2))
                .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                        .executes(context -> FogNightmares.command(context.getSource(),
                                EntityArgument.m_91474_(context, "player")))));
        event.getDispatcher().register(Commands.m_82127_("fogsettime")
                .requires(s -> s.m_6761_(2))
                .then(Commands.m_82129_("days", IntegerArgumentType.integer(0, 36_500))
                        .then(Commands.m_82129_("hours", IntegerArgumentType.integer(0, 23))
                                .then(Commands.m_82129_("minutes", IntegerArgumentType.integer(0, 59))
                                        .then(Commands.m_82129_("seconds", IntegerArgumentType.integer(0, 59))
                                                .executes(c -> setCountdown(c.getSource(),
                                                        IntegerArgumentType.getInteger(c, "days"),
                                                        IntegerArgumentType.getInteger(c, "hours"),
                                                        IntegerArgumentType.getInteger(c, "minutes"),
                                                        IntegerArgumentType.getInteger(c, "seconds"))))))));
        // Converts ticks back to time at 3.6 seconds per tick: 6,000 ticks is 21,600 seconds,
        // shown as 6 Hours 00 Minutes 00 Seconds. Days are left out when zero; hours show whenever
        // hours or days are nonzero.
        event.getDispatcher().register(Commands.m_82127_("fogtime").executes(ctx -> { FogWorldData d=FogWorldData.get(ctx.getSource().m_81377_()); d.ensureInitialized(); if(d.fogCame()) ctx.getSource().m_288197_(() -> Component.m_237113_("Fog: ARRIVED"), false); else { long ticks=d.remainingTicks(); double gameSeconds=ticks*3.6D; long totalSeconds=Math.max(0L,Math.round(gameSeconds)); long days=totalSeconds/86_400L; long rem=totalSeconds%86_400L; long hours=rem/3_600L; rem%=3_600L; long minutes=rem/60L; long seconds=rem%60L; String label=(days>0L?days+(days==1L?" Day ":" Days "):"")+(hours>0L||days>0L?hours+(hours==1L?" Hour ":" Hours "):"")+String.format("%02d Minutes %02d Seconds",minutes,seconds); ctx.getSource().m_288197_(() -> Component.m_237113_("Fog: " + label + " ("+ticks+" ticks)"), false); } return 1; }));
        // Does nothing if the fog has already come; during relief the arrival is withdrawn at
        // once.
        event.getDispatcher().register(Commands.m_82127_("fogarrive").requires(s->s.m_6761_(2)).executes(ctx->{triggerArrival(ctx.getSource().m_81377_());return 1;}));
        // The night lock is restored before the reset clears the data that holds the saved
        // daylight setting. An arrived fog is withdrawn first, taking its entities and buffs.
        event.getDispatcher().register(Commands.m_82127_("fogreset").requires(s->s.m_6761_(2)).executes(ctx->{MinecraftServer server=ctx.getSource().m_81377_();FogWorldData d=FogWorldData.get(server);restoreNightLock(server,d);if(d.fogCame())withdrawFog(server,d);d.reset();FogNetwork.sendToAll(server,new FogPackets.ResetState());syncAll(server,d);return 1;}));
        // The spawn commands need a player as the executing entity; otherwise they return 0. A
        // failed spawn still returns 1 with a message.
        event.getDispatcher().register(Commands.m_82127_("fogspawn").requires(s->s.m_6761_(2)).executes(ctx->{Entity e=ctx.getSource().m_81373_();if(e instanceof ServerPlayer p){boolean spawned=spawnFogGuy(p);ctx.getSource().m_288197_(() -> Component.m_237113_(spawned?"Fog Guy spawn attempt sent.":"Fog limit reached (one total), or no safe spawn position."),false);return 1;}return 0;}));
        // Passes force, so a stalker can spawn even when the player-state check would refuse it.
        event.getDispatcher().register(Commands.m_82127_("fogstalkerspawn").requires(s->s.m_6761_(2)).executes(ctx->{Entity e=ctx.getSource().m_81373_();if(e instanceof ServerPlayer p){boolean spawned=spawnStalker(p,true);ctx.getSource().m_288197_(()-> Component.m_237113_(spawned?"Stalker forced into the world.":"Fog limit reached (one total), or no safe stalker position."),false);return 1;}return 0;}));
        event.getDispatcher().register(Commands.m_82127_("fogspawnfakeplayer").requires(s->s.m_6761_(2)).executes(ctx->{Entity e=ctx.getSource().m_81373_();if(e instanceof ServerPlayer p){boolean spawned=spawnFakePlayer(p);ctx.getSource().m_288197_(()-> Component.m_237113_(spawned?"Fake Player spawned nearby.":"Could not find a safe fake player spawn position."),false);return 1;}return 0;}));
    }

    /**
     * Places a non-stalker fog guy 12 to 40 blocks from the player. Every fog guy spawned here,
     * from commands or the night rolls, gets the command-spawn flag.
     */
    private static boolean spawnFogGuy(ServerPlayer player) {
        if (PanoramaSanctuary.contains(player.m_284548_(), player.m_20183_())) return false;
        ServerLevel level = player.m_284548_();
        if (FogCalendar.relief(level.m_7654_())
                || FogCalendar.hideArrivedFogDuringDay(level.m_7654_())) return false;
        if (!FogWorldData.get(level.m_7654_()).hasFogSlot()) return false;
        FogGuyEntity fog = FogEntities.FOG_GUY.get().m_20615_(level);
        if (fog == null) return false;
        fog.setStalker(false);
        fog.getPersistentData().m_128379_("thefog_command_spawn", true);
        fog.m_7678_(player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_217043_().m_188501_() * 360F, 0F);
        fog.m_6853_(true);
        // At least 24 candidate spots are tried, even if the configured count is lower.
        int candidates=Math.max(24, FogConfig.STALK_CANDIDATE_COUNT.get());
        BlockPos pos = fog.findStalkingPosition(player, 12, 40, candidates, false,true);
        // When the search with the last flag true finds nothing, it is repeated with that flag
        // false before giving up.
        if (pos == null) pos = fog.findStalkingPosition(player,12,40,candidates,false,false);
        if (pos == null) return false;
        fog.m_7678_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D, player.m_217043_().m_188501_() * 360F, 0F);
        fog.m_6853_(true);
        // The spawn is refused when m_45786_ fails for the fog guy at its final spot; otherwise
        // the result of adding it is returned.
        if (!level.m_45786_(fog)) return false;
        return level.m_7967_(fog);
    }
}
