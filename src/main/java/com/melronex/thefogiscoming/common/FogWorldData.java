/*
 * Keeps the mod's saved state for one world: the preparation countdown before the fog, whether the
 * fog has come or the world has ended, the players who got a scare, a starter kit or were
 * eliminated, one fog slot with its last-seen tick, the spotting cooldown, the night lock and
 * remembered hunt positions. Game code reaches one shared instance through get, which builds it
 * with load from saved tags or with create when nothing is stored. Each method that changes state
 * calls m_77762_ after the change. m_7176_ writes the same keys that load reads, so the two must
 * be changed together.
 */
package com.melronex.thefogiscoming.common;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.saveddata.SavedData;

public final class FogWorldData extends SavedData {
    private static final String ID = "thefogiscoming_state";
    /**
     * A value of -1 means the countdown has not been set yet; ensureInitialized replaces any
     * negative value, and remainingTicks() reads it as 0 until then.
     */
    private long remainingTicks = -1L;
    private boolean fogCame;
    /**
     * Set by markFogCame and cleared by reset; load also infers it from older saves.
     */
    private boolean cycleStarted;
    private final Set<UUID> scareSeen = new HashSet<>();
    private boolean worldEnded;

    /** Records a scare; true only the first time for this player. */
    public boolean claimScare(UUID id) {
        // Set.add returns false for an id already present, so a repeat claim returns false without
        // calling m_77762_.
        if (!scareSeen.add(id)) return false;
        m_77762_();
        return true;
    }

    public boolean hasSeenScare(UUID id) {
        return scareSeen.contains(id);
    }

    public boolean cycleStarted() {
        return cycleStarted;
    }

    /** Clears the fog-came flag without touching the countdown. */
    public void withdrawFog() {
        fogCame = false;
        m_77762_();
    }

    public void clearFogSlots() {
        // Clears the remembered hunts together with the slot.
        fogSlots.clear();
        hunts.clear();
        m_77762_();
    }

    /** Players who have already received the starter kit. */
    private final Set<UUID> starterKits = new HashSet<>();

    public boolean claimStarterKit(UUID id) {
        if (!starterKits.add(id)) return false;
        m_77762_();
        return true;
    }

    public boolean hasStarterKit(UUID id) {
        return starterKits.contains(id);
    }

    /** Players the fog has taken; they may only spectate. */
    private final Set<UUID> eliminated = new HashSet<>();

    /**
     * Players holding the single fog slot, mapped to the tick they were last
     * seen. Entries not refreshed for more than 1200 ticks are retired.
     */
    private final Map<UUID, Long> fogSlots = new HashMap<>();

    public boolean worldEnded() {
        return worldEnded;
    }

    public void endWorld() {
        worldEnded = true;
        m_77762_();
    }

    public boolean eliminated(UUID id) {
        return eliminated.contains(id);
    }

    public void eliminate(UUID id) {
        if (eliminated.add(id)) m_77762_();
    }

    public boolean hasFogSlot() {
        // Returns true when the slot is free, meaning no player holds it, because the capacity is
        // one.
        return fogSlots.size() < 1;
    }

    public boolean claimFogSlot(UUID id, long now) {
        // The current holder is refreshed even though the slot is full, so re-claiming keeps its
        // last-seen tick current.
        if (fogSlots.containsKey(id)) {
            fogSlots.put(id, now);
            m_77762_();
            return true;
        }
        // A new player gets the slot only while it is empty: with A holding it, claimFogSlot(B,
        // now) returns false.
        if (!hasFogSlot()) return false;
        fogSlots.put(id, now);
        m_77762_();
        return true;
    }

    public void releaseFogSlot(UUID id) {
        if (fogSlots.remove(id) != null) m_77762_();
    }

    public void heartbeatFog(UUID id, long now) {
        // Refreshes only on ticks that are multiples of 100. For example, now = 300 updates the
        // holder and now = 350 is ignored, which leaves a holder refreshed this way well inside
        // the 1200-tick retire window.
        if (fogSlots.containsKey(id) && now % 100L == 0) {
            fogSlots.put(id, now);
            m_77762_();
        }
    }

    public void retireUnloadedFog(long now) {
        // With now = 5000, an entry last seen at 3700 has age 1300 > 1200 and is removed, while
        // one at 3800 has age exactly 1200 and is kept.
        if (fogSlots.entrySet().removeIf(e -> now - e.getValue() > 1_200L)) {
            m_77762_();
        }
    }

    /**
     * A quarter of Long.MIN_VALUE keeps gameTick - lastSpotTick from overflowing, which
     * Long.MIN_VALUE itself would do. The difference is still huge, so canSpot is true until
     * markSpotted runs.
     */
    private long lastSpotTick = Long.MIN_VALUE / 4;
    private boolean nightLocked;
    private boolean daylightCycleWasEnabled;

    /** A hunted player's last known position and velocity. */
    private final Map<UUID, HuntMemory> hunts = new HashMap<>();

    public record HuntMemory(UUID playerId, long tick, double x, double y, double z,
                             double vx, double vy, double vz) {}

    public static FogWorldData create() {
        return new FogWorldData();
    }

    public static FogWorldData load(CompoundTag tag) {
        FogWorldData data = new FogWorldData();
        // An absent key falls back to -1, so ensureInitialized later applies the configured
        // preparation length.
        data.remainingTicks = tag.m_128441_("remainingTicks") ? tag.m_128454_("remainingTicks") : -1L;
        data.fogCame = tag.m_128471_("fogCame");
        // Older saves without the flag still count as started if the fog already came or the
        // countdown had reached zero.
        data.cycleStarted = tag.m_128471_("cycleStarted")
                || data.fogCame
                || data.remainingTicks == 0;
        // Reads compound lists, type 10. Entries without an "id" UUID are skipped rather than
        // failing the load.
        ListTag scares = tag.m_128437_("scareSeen", 10);
        for (int i = 0; i < scares.size(); i++) {
            if (scares.m_128728_(i).m_128403_("id")) {
                data.scareSeen.add(scares.m_128728_(i).m_128342_("id"));
            }
        }
        data.worldEnded = tag.m_128471_("worldEnded");
        ListTag dead = tag.m_128437_("eliminated", 10);
        for (int i = 0; i < dead.size(); i++)
            if (dead.m_128728_(i).m_128403_("id")) {
                data.eliminated.add(dead.m_128728_(i).m_128342_("id"));
            }
        ListTag kits = tag.m_128437_("starterKits", 10);
        for (int i = 0; i < kits.size(); i++)
            if (kits.m_128728_(i).m_128403_("id")) {
                data.starterKits.add(kits.m_128728_(i).m_128342_("id"));
            }
        ListTag slots = tag.m_128437_("fogSlots", 10);
        for (int i = 0; i < slots.size(); i++) {
            CompoundTag slot = slots.m_128728_(i);
            // Keeps at most one slot holder even if the saved list has more entries; the first
            // valid one wins.
            if (slot.m_128403_("id") && data.fogSlots.size() < 1)
                data.fogSlots.put(slot.m_128342_("id"), slot.m_128454_("tick"));
        }
        data.lastSpotTick = tag.m_128441_("lastSpotTick") ? tag.m_128454_("lastSpotTick") : Long.MIN_VALUE / 4;
        data.nightLocked = tag.m_128471_("nightLocked");
        // Defaults to true when the key is absent, and reads the stored flag otherwise.
        data.daylightCycleWasEnabled = !tag.m_128441_("daylightCycleWasEnabled")
                || tag.m_128471_("daylightCycleWasEnabled");
        if (tag.m_128441_("hunts")) {
            ListTag list = tag.m_128437_("hunts", 10);
            for (int i = 0; i < list.size(); i++) {
                CompoundTag entry = list.m_128728_(i);
                // A malformed entry is dropped on its own and the rest of the list still loads.
                try {
                    UUID id = entry.m_128342_("player");
                    data.hunts.put(id, new HuntMemory(id, entry.m_128454_("tick"),
                            entry.m_128459_("x"), entry.m_128459_("y"), entry.m_128459_("z"),
                            entry.m_128459_("vx"), entry.m_128459_("vy"), entry.m_128459_("vz")));
                } catch (IllegalArgumentException ignored) {
                    // Skip entries with a malformed UUID and keep the valid ones.
                }
            }
        }
        return data;
    }

    public static FogWorldData get(MinecraftServer server) {
        // The lookup is keyed by ID, so every caller with the same server shares one instance.
        return server.m_129783_().m_8895_().m_164861_(
                FogWorldData::load, FogWorldData::create, ID);
    }

    public void ensureInitialized() {
        if (remainingTicks < 0) {
            remainingTicks = FogConfig.PREPARATION_HOURS.get() * FogAtmosphere.TICKS_PER_HOUR;
            m_77762_();
        }
    }

    public long remainingTicks() {
        // Clamps the unset marker -1 to 0 for callers.
        return Math.max(0, remainingTicks);
    }

    public boolean fogCame() {
        return fogCame;
    }

    public void setRemainingTicks(long ticks) {
        remainingTicks = Math.max(0, ticks);
        m_77762_();
    }

    /** Moves the countdown forward by whole Minecraft hours of 1000 ticks. */
    public void subtractMinecraftHours(long hours) {
        // The result never drops below zero: subtracting more hours than remain leaves the
        // countdown at 0.
        setRemainingTicks(Math.max(0, remainingTicks - hours * FogAtmosphere.TICKS_PER_HOUR));
    }

    public void markFogCame() {
        fogCame = true;
        cycleStarted = true;
        // Zeroing the countdown also lets load infer cycleStarted for this state.
        remainingTicks = 0;
        m_77762_();
    }

    public boolean nightLocked() {
        return nightLocked;
    }

    public boolean daylightCycleWasEnabled() {
        return daylightCycleWasEnabled;
    }

    public void recordHunt(UUID playerId, double x, double y, double z,
                           double vx, double vy, double vz, long tick) {
        hunts.put(playerId, new HuntMemory(playerId, tick, x, y, z, vx, vy, vz));
        m_77762_();
    }

    public HuntMemory nearestHunt(double x, double y, double z, long now, long expireTicks) {
        HuntMemory best = null;
        double bestAge = Double.MAX_VALUE;
        for (HuntMemory memory : hunts.values()) {
            long age = now - memory.tick();
            // Skips memories stamped in the future (negative age) or older than expireTicks.
            if (age < 0 || age > expireTicks) continue;
            double dx = memory.x() - x, dy = memory.y() - y, dz = memory.z() - z;
            double distanceSq = dx * dx + dy * dy + dz * dz;
            // Limits the search to a 128-block radius (squared 16384) and keeps the youngest
            // memory, not the closest. For example, a memory of age 40 at 100 blocks wins over one
            // of age 10 at 130 blocks, because the second is out of range.
            if (distanceSq <= 128 * 128 && age < bestAge) {
                bestAge = age;
                best = memory;
            }
        }
        return best;
    }

    public void clearHunts() {
        if (hunts.isEmpty()) return;
        hunts.clear();
        m_77762_();
    }

    public void markNightLocked(boolean previousDaylightCycle) {
        daylightCycleWasEnabled = previousDaylightCycle;
        nightLocked = true;
        m_77762_();
    }

    public void clearNightLock() {
        nightLocked = false;
        m_77762_();
    }

    /**
     * Restarts the countdown and fog flags but keeps scareSeen, starterKits, eliminated, fogSlots,
     * worldEnded and daylightCycleWasEnabled.
     */
    public void reset() {
        fogCame = false;
        cycleStarted = false;
        remainingTicks = Math.max(0, FogConfig.PREPARATION_HOURS.get() * FogAtmosphere.TICKS_PER_HOUR);
        lastSpotTick = Long.MIN_VALUE / 4;
        nightLocked = false;
        hunts.clear();
        m_77762_();
    }

    public long lastSpotTick() {
        return lastSpotTick;
    }

    public boolean canSpot(long gameTick) {
        // With a cooldown of 600, a spot at tick 1000 blocks the next until gameTick reaches 1600.
        return gameTick - lastSpotTick >= FogConfig.SPOTTING_COOLDOWN.get();
    }

    public void markSpotted(long gameTick) {
        lastSpotTick = gameTick;
        m_77762_();
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        tag.m_128356_("remainingTicks", remainingTicks);
        tag.m_128379_("fogCame", fogCame);
        tag.m_128379_("cycleStarted", cycleStarted);
        ListTag scares = new ListTag();
        for (UUID id : scareSeen) {
            CompoundTag entry = new CompoundTag();
            entry.m_128362_("id", id);
            scares.add(entry);
        }
        tag.m_128365_("scareSeen", scares);
        tag.m_128379_("worldEnded", worldEnded);
        ListTag dead = new ListTag();
        for (UUID id : eliminated) {
            CompoundTag entry = new CompoundTag();
            entry.m_128362_("id", id);
            dead.add(entry);
        }
        tag.m_128365_("eliminated", dead);
        ListTag kits = new ListTag();
        for (UUID id : starterKits) {
            CompoundTag entry = new CompoundTag();
            entry.m_128362_("id", id);
            kits.add(entry);
        }
        tag.m_128365_("starterKits", kits);
        ListTag slots = new ListTag();
        fogSlots.forEach((id, tick) -> {
            CompoundTag entry = new CompoundTag();
            entry.m_128362_("id", id);
            entry.m_128356_("tick", tick);
            slots.add(entry);
        });
        tag.m_128365_("fogSlots", slots);
        tag.m_128356_("lastSpotTick", lastSpotTick);
        tag.m_128379_("nightLocked", nightLocked);
        tag.m_128379_("daylightCycleWasEnabled", daylightCycleWasEnabled);
        // Hunts are written only when present, which matches load checking for the key before
        // reading it.
        if (!hunts.isEmpty()) {
            ListTag list = new ListTag();
            for (HuntMemory memory : hunts.values()) {
                CompoundTag entry = new CompoundTag();
                entry.m_128362_("player", memory.playerId());
                entry.m_128356_("tick", memory.tick());
                entry.m_128347_("x", memory.x());
                entry.m_128347_("y", memory.y());
                entry.m_128347_("z", memory.z());
                entry.m_128347_("vx", memory.vx());
                entry.m_128347_("vy", memory.vy());
                entry.m_128347_("vz", memory.vz());
                list.add(entry);
            }
            tag.m_128365_("hunts", list);
        }
        return tag;
    }
}
