package com.melronex.thefogiscoming.client;

import com.melronex.thefogiscoming.common.FogConfig;
import com.melronex.thefogiscoming.common.FogMenuConfig;
import com.melronex.thefogiscoming.common.FogSounds;
import com.mojang.logging.LogUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

/**
 * Owns the mod's music.
 *
 * Flow in brief:
 * - fog active: play the fog tracks one after another; suppress any other game-music instance.
 * - fog gone: stop the current fog track.
 * - no world loaded: play the main-menu theme, restarting it whenever it stops.
 */
@Mod.EventBusSubscriber(modid = "thefogiscoming", value = Dist.CLIENT)
public final class FogMusicManager {
    private FogMusicManager() {
    }

    private static final Logger LOG = LogUtils.getLogger();
    /**
     * Fog track now playing, or null. Every path that drops it goes through stopCurrent, so the
     * instance is halted before its reference is lost.
     */
    private static FogMusicSound current;
    /**
     * Index into FOG_TRACKS of the next track to start. It stays within 0..length-1 because
     * startFogTrack wraps it.
     */
    private static int nextFogTrack;
    /**
     * Ticks since current started. The 40-tick grace period below reads it, so a freshly queued
     * track is not judged lost before the engine reports it.
     */
    private static int currentAge;
    /**
     * False until fog music starts in this world. Setting it true resets the sequence and stops
     * other music once per dive.
     */
    private static boolean fogMusicStarted;

    private static FogTitleMusicSound title;
    private static int titleAge;

    /**
     * Play order of the fog tracks. startFogTrack wraps on its length, so adding or removing
     * entries needs no other change.
     */
    private static final RegistryObject<SoundEvent>[] FOG_TRACKS = new RegistryObject[]{
            FogSounds.MUSIC_SICKNESS, FogSounds.MUSIC_GAS_STOVE, FogSounds.MUSIC_DIALTONE,
            FogSounds.MUSIC_NIGHT, FogSounds.PRESSURE, FogSounds.THE_LOBOTOMY,
            FogSounds.FALLING, FogSounds.HERESY_PART_4, FogSounds.A_BURNING_MEMORY,
            FogSounds.SPACE_6};

    @SubscribeEvent
    public static void clientTick(TickEvent.ClientTickEvent event) {
        // Runs only in the END phase, so currentAge and titleAge advance once per tick.
        if (event.phase != TickEvent.Phase.END) return;
        Minecraft mc = Minecraft.m_91087_();

        // No world: drop the fog music and run the main-menu theme instead.
        if (mc.f_91073_ == null) {
            stopCurrent(0);
            fogMusicStarted = false;
            tickTitleMusic(mc);
            return;
        }
        // Any loaded world ends the menu theme, even before the player exists, with a 20-tick fade
        // rather than a cut.
        stopTitle(20);
        if (mc.f_91074_ == null) {
            // Leaving the world (or before the player spawns): drop music silently.
            stopCurrent(0);
            fogMusicStarted = false;
            return;
        }

        // Fog gone: cut the track and clear fogMusicStarted, so the next fog onset starts again
        // from the first track.
        if (!FogClientState.fogActive()) {
            stopCurrent(0);
            fogMusicStarted = false;
            return;
        }

        // Fog is (back) active: keep a track playing, starting the next one only when the
        // previous track ended or was lost — never overlap.
        if (!fogMusicStarted) {
            fogMusicStarted = true;
            nextFogTrack = 0; // each dive starts from the first track
            // Stop vanilla's current music track.
            mc.m_91397_().m_120186_();
        }

        // Fog music follows the vanilla master and ambient sliders and the configured
        // music volume: at zero, stop the current track.
        if (mc.f_91066_.m_92147_(SoundSource.MASTER) <= 0.0f
                || mc.f_91066_.m_92147_(SoundSource.AMBIENT) <= 0.0f
                || FogConfig.MUSIC_VOLUME.get() <= 0.0) {
            // fogMusicStarted stays true here, so raising the sliders again resumes the sequence
            // where it stopped instead of restarting it.
            stopCurrent(0);
            return;
        }

        if (current != null) {
            currentAge++;
        }
        // Start the next track when the current one finished, or has been around for over
        // 40 ticks without the sound engine reporting it active.
        if (current == null || current.m_7801_()
                || (currentAge > 40 && !mc.m_91106_().m_120403_(current))) {
            // Halts a lost or finished instance before a new one replaces it. With current already
            // null it does nothing.
            stopCurrent(0);
            startFogTrack();
        }
    }

    private static void startFogTrack() {
        Minecraft mc = Minecraft.m_91087_();
        // The index is read before it advances: with 10 tracks, index 9 plays and nextFogTrack
        // wraps to 0.
        SoundEvent sound = FOG_TRACKS[nextFogTrack].get();
        // Sequenced and endless: once the last track has played, start again from the first.
        nextFogTrack = (nextFogTrack + 1) % FOG_TRACKS.length;
        current = new FogMusicSound(sound, true);
        currentAge = 0;
        mc.m_91106_().m_120367_(current);
    }

    /**
     * A fadeTicks above 0 fades out; 0 or less stops at once. Either way the reference is dropped
     * immediately, so a fading track is no longer tracked here.
     */
    private static void stopCurrent(int fadeTicks) {
        if (current == null) return;
        if (fadeTicks > 0) {
            current.beginFadeOut(fadeTicks);
        } else {
            current.halt();
        }
        current = null;
    }

    /** True if this instance is one of the mod's own music sounds (a fog track or the title theme). */
    public static boolean isManaged(SoundInstance sound) {
        return sound instanceof FogMusicSound || sound instanceof FogTitleMusicSound;
    }

    /** Whether the main-menu theme is enabled; false while the menu config is not loaded yet. */
    public static boolean menuMusicEnabled() {
        try {
            return FogMenuConfig.MUSIC.get();
        } catch (IllegalStateException notLoadedYet) {
            return false;
        }
    }

    /** The current main-menu theme instance, or null if none is playing. */
    public static FogTitleMusicSound titleMusic() {
        return title;
    }

    /**
     * Main-menu theme: plays while enabled, no overlay is shown and the master and music
     * sliders are up; it is rebuilt whenever it stops or is lost.
     */
    private static void tickTitleMusic(Minecraft mc) {
        boolean atMenu = menuMusicEnabled()
                && mc.m_91265_() == null
                && mc.f_91066_.m_92147_(SoundSource.MASTER) > 0.0f
                && mc.f_91066_.m_92147_(SoundSource.MUSIC) > 0.0f;
        if (!atMenu) {
            stopTitle(0);
            return;
        }
        if (title != null) {
            titleAge++;
            // Same 40-tick grace as the fog tracks before an inactive instance counts as lost.
            if (title.m_7801_() || title.isFadingOut()
                    || (titleAge > 40 && !mc.m_91106_().m_120403_(title))) {
                stopTitle(0); // stopped or lost → rebuild below
            }
        }
        if (title == null) {
            // Stop vanilla's menu music before starting ours.
            mc.m_91397_().m_120186_();
            title = new FogTitleMusicSound(FogSounds.MUSIC_TITLE.get());
            titleAge = 0;
            mc.m_91106_().m_120367_(title);
            LOG.info("Main-menu theme started (engine active: {})", mc.m_91106_().m_120403_(title));
        }
    }

    private static void stopTitle(int fadeTicks) {
        // A null title returns before logging, so entering a world logs the stop only once.
        if (title == null) return;
        LOG.info("Main-menu theme stopped (fade {} ticks, age {})", fadeTicks, titleAge);
        if (fadeTicks > 0) {
            title.beginFadeOut(fadeTicks);
        } else {
            title.halt();
        }
        title = null;
    }

    @SubscribeEvent
    public static void preventVanillaMusic(PlaySoundEvent event) {
        // Only MUSIC-channel sounds are filtered. Fog tracks play on AMBIENT, and isManaged lets
        // the mod's own instances through.
        if (event.getOriginalSound().m_8070_() != SoundSource.MUSIC) return;
        if (isManaged(event.getOriginalSound())) return;
        Minecraft mc = Minecraft.m_91087_();
        // In a world without fog, or at the menu with the theme disabled, other music is left
        // alone.
        if (mc.f_91073_ != null && FogClientState.fogActive()) {
            event.setSound(null); // our tracks own in-world music
        } else if (mc.f_91073_ == null && menuMusicEnabled()) {
            event.setSound(null); // the custom menu theme owns screen music
        }
    }
}
