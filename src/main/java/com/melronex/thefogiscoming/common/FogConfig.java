/*
 * Declares every tunable setting for the mod as one Forge config spec, built once in the static
 * initializer. All settings sit in a single section. The public static fields are filled in the
 * same pass that builds SPEC, so other code reads a setting through its field and SPEC is what
 * gets registered. Names and bounds on each define fix the config-file key and the accepted range.
 */
package com.melronex.thefogiscoming.common;

import net.minecraftforge.common.ForgeConfigSpec;

public final class FogConfig {
    /**
     * Assigned last in the static block, after every define has run, so the built spec contains
     * every field below.
     */
    public static final ForgeConfigSpec SPEC;

    /**
     * Empty string is the default, and per its own comment that turns the host rule off on
     * dedicated servers.
     */
    public static final ForgeConfigSpec.ConfigValue<String> DEDICATED_HOST_UUID;
    /**
     * Each of these is bounded by the min and max given to its defineInRange call below, not by
     * the field type.
     */
    public static final ForgeConfigSpec.IntValue PREPARATION_HOURS, FOG_DAMAGE_INTERVAL, FOG_VIEW_DISTANCE, FOG_TRANSITION_TICKS, STALK_INTERVAL, STALK_DISTANCE,
            STALK_MIN_DISTANCE, STALK_CANDIDATE_COUNT, STALK_VISIBLE_ESCAPE_DISTANCE, MAX_FOG_GUYS, INSPECTION_INTERVAL, MAX_FAKE_PLAYERS, SPOTTING_COOLDOWN,
            SPOTTING_PENALTY_HOURS, FOG_NIGHT_TIME, SHELTER_RAY_DISTANCE, SLEEP_TIME_SKIP_FACTOR, SHELTER_BLOCKED_RAYS_REQUIRED, HUNT_MEMORY_EXPIRE, MODEL_RENDER_DISTANCE;
    public static final ForgeConfigSpec.DoubleValue FOG_DAMAGE, FOG_NIGHT_DARKNESS, FOG_DENSITY, STALK_CHANCE, AGGRESSION, FAKE_PLAYER_CHANCE, SPOTTING_CONE_DEGREES,
            SOUND_VOLUME, MUSIC_VOLUME, UNDER_BED_Y_OFFSET;
    public static final ForgeConfigSpec.BooleanValue COUNTDOWN_VISIBLE, MICROPHONE_ENABLED, CORRUPTION_SIMULATION, REAL_WORLD_CORRUPTION, PERMANENT_FOG, DREAD_EFFECTS,
            MODEL_GPU_BUFFERING;

    static {
        // push opens the section that every define below falls into, until the matching pop just
        // before build.
        ForgeConfigSpec.Builder b = new ForgeConfigSpec.Builder().push("The Fog Is Coming");
        DEDICATED_HOST_UUID = b.comment("Dedicated servers have no world host. Optionally set an exact player UUID to use "
                + "the host-ending rule; empty disables it on dedicated servers.")
                .define("dedicatedHostUUID", "");
        // With the default of 36 and the stated 1000 ticks per hour, preparation lasts 36000
        // ticks; the 240 cap allows up to 240000.
        PREPARATION_HOURS = b.comment("Preparation duration in Minecraft in-game hours; 1 in-game hour = 1000 Minecraft ticks.")
                .defineInRange("preparationHours", 36, 1, 240);
        COUNTDOWN_VISIBLE = b.define("countdownVisible", true);
        SPOTTING_PENALTY_HOURS = b.defineInRange("spottingPenaltyHours", 3, 0, 24);
        // Measured in ticks: the default 1200 is 60 seconds at Minecraft's 20 ticks per second,
        // and the range spans 1 second to 10 minutes.
        SPOTTING_COOLDOWN = b.defineInRange("spottingCooldownTicks", 1200, 20, 12000);
        SPOTTING_CONE_DEGREES = b.comment("How close the crosshair must be to a Fog Stalker to trigger a spotting. "
                + "Lower is stricter; higher is more forgiving.")
                .defineInRange("spottingConeDegrees", 40.0, 5.0, 65.0);
        FOG_DAMAGE = b.defineInRange("fogDamage", 2.0D, 0.0D, 100.0D);
        FOG_DAMAGE_INTERVAL = b.comment("How often exposed players take Fog damage. Lower is faster; default is every 2 seconds.")
                .defineInRange("fogDamageIntervalTicks", 40, 10, 1200);
        FOG_VIEW_DISTANCE = b.comment("Final Fog visibility in blocks. Higher means more visibility.").defineInRange("fogViewDistance", 22, 8, 64);
        FOG_TRANSITION_TICKS = b.comment("How long the Fog takes to reach full strength after arrival.").defineInRange("fogTransitionTicks", 200, 20, 600);
        FOG_NIGHT_DARKNESS = b.comment("Client-side darkness layered over the scene after the Fog arrives. Lower keeps the world readable while still feeling dark.")
                .defineInRange("fogNightDarkness", 0.30D, 0.0D, 0.85D);
        FOG_DENSITY = b.comment("Controls the final Fog darkness; lower values leave more distance visible.")
                .defineInRange("fogDensity", 0.50D, 0.05D, 1.0D);
        // The key says ticks: the default of 600 is 30 seconds.
        STALK_INTERVAL = b.comment("Observer spawning checks are at least 600 ticks apart; hunters keep their separate post-arrival cadence.").defineInRange("stalkIntervalTicks", 600, 40, 2400);
        STALK_DISTANCE = b.defineInRange("stalkingDistance", 48, 16, 96);
        STALK_MIN_DISTANCE = b.comment("Minimum distance in blocks from the player for normal hidden stalking positions.")
                .defineInRange("stalkingMinDistance", 16, 8, 64);
        STALK_CANDIDATE_COUNT = b.comment("Number of hidden stalking candidates scored per reposition. Higher prefers better cover at modest CPU cost because it runs only on reposition.")
                .defineInRange("stalkingCandidateCount", 40, 12, 128);
        STALK_VISIBLE_ESCAPE_DISTANCE = b.comment("Preferred distance when a Stalker sees the player and retreats into hiding.")
                .defineInRange("stalkingVisibleEscapeDistance", 28, 16, 96);
        // Minimum, maximum and default are all 1, so 1 is the only value the range accepts.
        MAX_FOG_GUYS = b.defineInRange("maxFogGuys", 1, 1, 1); STALK_CHANCE = b.defineInRange("stalkChance", 0.20D, 0.0D, 1.0D);
        AGGRESSION = b.defineInRange("fogGuyAggression", 0.72D, 0.0D, 1.0D); INSPECTION_INTERVAL = b.defineInRange("inspectionIntervalTicks", 100, 20, 1200);
        FAKE_PLAYER_CHANCE = b.defineInRange("fakePlayerChance", 0.08D, 0.0D, 1.0D); MAX_FAKE_PLAYERS = b.defineInRange("maxFakePlayers", 2, 0, 8);
        SOUND_VOLUME = b.defineInRange("soundVolume", 1.0D, 0.0D, 2.0D);
        MUSIC_VOLUME = b.defineInRange("musicVolume", 0.75D, 0.0D, 1.0D);
        MICROPHONE_ENABLED = b.comment("Reserved for a future explicit-permission implementation. This build never opens the microphone.").define("microphoneDetection", false);
        // Field names and file keys differ here and on the next define, so search by the key
        // string when matching the config file to code.
        CORRUPTION_SIMULATION = b.define("safeCorruptionSimulation", true);
        REAL_WORLD_CORRUPTION = b.comment("Host death permanently ends this world through a saved gameplay lockout. "
                + "Never modifies level.dat or creates backup worlds.").define("hostDeathEndsWorld", true);
        // The range runs from 12000 to 18000 in world-time units.
        FOG_NIGHT_TIME = b.comment("Permanent late-night world time after Fog arrival. 17500 keeps hostile mob spawning dark while being slightly lighter than full midnight (18000).")
                .defineInRange("fogNightTime", 17500, 12000, 18000);
        PERMANENT_FOG = b.define("permanentFog", true);
        SHELTER_RAY_DISTANCE = b.defineInRange("shelterRayDistance", 5, 2, 12);
        UNDER_BED_Y_OFFSET = b.comment("Baseline vertical offset of the under-bed hiding player relative to the bed block bottom. "
                        + "The camera also includes sleeping eye height and a fixed +0.16-block lift. Negative values sit lower.")
                .defineInRange("underBedYOffset", -0.25D, -1.0D, 1.0D);
        // Worked example at the default of 20: one 1000-tick preparation hour is used up after 50
        // ticks with a player asleep, and the maximum of 2400 burns an hour in under half a tick.
        SLEEP_TIME_SKIP_FACTOR = b.comment("How much faster the Fog countdown runs while at least one player is asleep. "
                + "20 means each slept tick burns 20 ticks of preparation time.")
                .defineInRange("sleepTimeSkipFactor", 20, 1, 2400);
        // Bounded to between 4 and 10 blocked rays, with 8 as the default.
        SHELTER_BLOCKED_RAYS_REQUIRED = b.defineInRange("shelterBlockedRaysRequired", 8, 4, 10);
        // The maximum of 24000 ticks is one full Minecraft day; the default 1200 is one minute.
        HUNT_MEMORY_EXPIRE = b.comment("How long a hunter Fog Guy remembers a player sighting, in ticks.")
                .defineInRange("huntMemoryExpireTicks", 1200, 100, 24000);
        DREAD_EFFECTS = b.comment("Client-side dread effects (vignette, heartbeat FOV pulse, whispers) when an unseen Stalker is near.")
                .define("dreadEffects", true);
        MODEL_GPU_BUFFERING = b.comment("Upload the skinned GLB mesh to a per-entity GPU vertex buffer once per tick instead of streaming 60k vertices into the immediate buffer every frame. Disable only for debugging.")
                .define("modelGpuBuffering", true);
        MODEL_RENDER_DISTANCE = b.comment("Fog Guys beyond this distance from the camera are not rendered at all; they are far past usable visibility.")
                .defineInRange("modelRenderDistance", 72, 24, 256);
        // pop must come before build so the section opened at the top is closed in the finished
        // spec.
        SPEC = b.pop().build();
    }

    /**
     * Only static members are used, so construction is blocked.
     */
    private FogConfig() {}
}
