/*
 * Holds all client-side state for the fog countdown and how it is presented: the timer copied from
 * the server, the latch for fog arrival, the alarm and horse-loop sounds, fading laughs, the
 * hiding camera and the rate limits on packets. tickClient must run once per client tick. It
 * advances the private clock clientTicks, counts the local timer down between server syncs, drives
 * the horse loop and decrements every fade counter. syncTimer and fogArrived are the two ways into
 * the arrived state. fogStrength combines sanctuary, calendar relief, the pre-arrival ramp and the
 * ease-in after arrival into one value that renderers read.
 */
package com.melronex.thefogiscoming.client;

import com.melronex.thefogiscoming.common.FogAtmosphere;
import com.melronex.thefogiscoming.common.FogConfig;
import com.melronex.thefogiscoming.common.FogGameEvents;
import com.melronex.thefogiscoming.common.FogSounds;
import com.melronex.thefogiscoming.network.FogNetwork;
import com.melronex.thefogiscoming.network.FogPackets;

import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

/** All client-local presentation/cooldown state. */
public final class FogClientState
{
    private FogClientState()
    {
    }

    /**
     * -1 means no timer has been received yet, and fogStrength treats any negative value before
     * arrival as zero fog. Between syncs tickClient decrements this locally.
     */
    private static long remaining = -1L;
    private static boolean fogCame;
    private static boolean calendarRelief;
    /**
     * Records that this client has already entered the arrived state, so syncTimer can tell a late
     * join from a fog that withdrew.
     */
    private static boolean fogStateLatched;
    /**
     * Both stamps start far in the past, so the first spot or reveal passes its rate limit even at
     * clientTicks 0, since 0 - (-100000) is well over 1200.
     */
    private static long lastSpotSent = -100_000L;
    private static long lastRevealTick = -100_000L;
    private static long clientTicks;
    private static boolean hiding;
    private static CameraType preHideCamera;
    private static boolean hideExitPending;
    private static HorseWarningSound warningSound;
    private static AlarmSound alarmSound;
    private static boolean sanctuary;
    private static int ambientDelay;
    private static int panicTicks, finaleTicks, finaleStage;
    /**
     * -1 means there is no ease-in start, and fogStrength then returns full strength once the fog
     * is active.
     */
    private static long fogArrivalStartTick = -1L;
    /**
     * A snapshot of fogStrength taken just before arrival is latched, so readers know the level
     * the fog crept from.
     */
    private static float arrivalCreepStrength;
    private static boolean arrivalVisualStarted;
    private static int timerFadeTicks;
    private static int stalkingTitleTicks;
    private static float dread;
    private static boolean visualNightActive;
    private static long visualNightStartDayTime;
    private static long visualNightTargetDayTime;

    public static boolean sanctuary() { return sanctuary; }
    public static void sanctuary(boolean value) { sanctuary = value; }

    public static boolean calendarRelief() { return calendarRelief; }

    /** Enabling calendar relief stops the horse loop and clears pending ambience, title and dread. */
    public static void calendarRelief(boolean value)
    {
        calendarRelief = value;
        // The alarm is stopped only while the timer is still above the alarm window; once inside
        // the window an alarm that is already playing keeps playing.
        if (value && remaining > FogGameEvents.ALARM_START_TICKS) stopAlarm();
        if (value && warningSound != null)
        {
            warningSound.halt();
            warningSound = null;
        }
        // Zeroing ambientDelay cancels any post-bell ambience that tickClient has not yet fired.
        if (value)
        {
            ambientDelay = 0;
            stalkingTitleTicks = 0;
            dread = 0F;
        }
    }

    public static void stopAlarm()
    {
        if (alarmSound != null)
        {
            Minecraft.m_91087_().m_91106_().m_120399_(alarmSound);
            // Clearing the reference lets startAlarm create a fresh instance later.
            alarmSound = null;
        }
    }

    /** Starts the alarm only when the timer is between 150 and 160 ticks and no alarm is playing. */
    public static void startAlarm(long timerTicks)
    {
        Minecraft mc = Minecraft.m_91087_();
        // Requires a loaded world, no arrival yet and a timer in the range (0, ALARM_START_TICKS].
        if (mc.f_91073_ == null || fogCame || timerTicks <= 0L || timerTicks > FogGameEvents.ALARM_START_TICKS) return;
        // A sync that arrives late, below 150 ticks, starts nothing, so the alarm never begins
        // close to the end.
        if (timerTicks < 150L) return;
        // Guards against stacking a second alarm instance.
        if (alarmSound != null) return;
        alarmSound = new AlarmSound();
        mc.m_91106_().m_120367_(alarmSound);
    }

    /** Alarm played near arrival; stops once the fog arrives or the timer runs out. */
    private static final class AlarmSound extends AbstractTickableSoundInstance
    {
        AlarmSound()
        {
            super(FogSounds.FOG_ALARM.get(), SoundSource.AMBIENT, SoundInstance.m_235150_());
            // Plays relative to the listener with no attenuation, so it is heard the same from
            // anywhere; it does not loop and takes its volume from config.
            this.f_119582_ = true;
            this.f_119580_ = Attenuation.NONE;
            this.f_119578_ = false;
            this.f_119579_ = 0;
            this.f_119573_ = FogConfig.SOUND_VOLUME.get().floatValue();
            this.f_119574_ = 1F;
        }

        @Override
        public void m_7788_()
        {
            // Stops itself each tick once the world is gone, the fog has come or the local timer
            // has reached zero.
            if (Minecraft.m_91087_().f_91073_ == null || fogCame || remaining <= 0L) this.m_119609_();
        }
    }

    /** Chat warning that the fog is close. */
    public static void startWarning()
    {
        Minecraft mc = Minecraft.m_91087_();
        // Sent only while the timer is still above the alarm window, so the chat line comes before
        // the alarm.
        if (mc.f_91074_ != null && !fogCame && remaining > FogGameEvents.ALARM_START_TICKS)
        {
            mc.f_91074_.m_5661_(Component.m_237113_(
                    "THE FOG IS COMING. Less than five minutes remain."), false);
        }
    }

    /** Horse pitch 1.0 → ~1.6 as the timer nears zero. */
    public static float warningPitch(long r)
    {
        // t rises from 0 to 1 as r falls from HORSE_WARNING_START_TICKS to 0; at half the window t
        // is 0.5 and the pitch is 1 + 0.65 × 0.25 = 1.1625, and at r = 0 it reaches 1.65.
        float t = 1F - Mth.m_14036_(r / (float) FogGameEvents.HORSE_WARNING_START_TICKS, 0F, 1F);
        return 1F + 0.65F * t * t;
    }

    /** Horse loop plays during the warning window until arrival; calendar relief stops it. */
    private static void updateHorseWarning()
    {
        Minecraft mc = Minecraft.m_91087_();
        // The loop is wanted only with a world and player, no arrival, no calendar relief and a
        // timer inside the horse window; losing any one of these halts it.
        boolean want = mc.f_91073_ != null && mc.f_91074_ != null && !fogCame && !calendarRelief
                && FogGameEvents.horseWarningWindow(remaining);
        if (!want)
        {
            if (warningSound != null) { warningSound.halt(); warningSound = null; }
            return;
        }
        if (warningSound == null)
        {
            warningSound = new HorseWarningSound(FogConfig.SOUND_VOLUME.get().floatValue());
            mc.m_91106_().m_120367_(warningSound);
        }
        // Called every tick, so the pitch glides toward the target rather than jumping.
        warningSound.rampPitch(warningPitch(remaining));
    }

    public static void updateWarningPitch(long r)
    {
        // The path for a caller-supplied timer: it only adjusts an existing loop and halts it once
        // r reaches zero.
        if (warningSound == null) return;
        warningSound.rampPitch(warningPitch(r));
        if (r <= 0L) { warningSound.halt(); warningSound = null; }
    }

    /** Wipe horror presentation state and the local timer. */
    public static void resetFogState()
    {
        // Unlike resetForNoWorld, this keeps calendar relief, the panic and finale counters, the
        // hiding state and the rate-limit stamps.
        stopAlarm();
        sanctuary = false;
        fogStateLatched = false;
        fogCame = false;
        remaining = -1L;
        fogArrivalStartTick = -1L;
        arrivalVisualStarted = false;
        timerFadeTicks = 0;
        visualNightActive = false;
        ambientDelay = 0;
        stalkingTitleTicks = 0;
        dread = 0F;
        if (warningSound != null)
        {
            warningSound.halt();
            warningSound = null;
        }
    }

    /** The server's countdown; the only place the client's remaining ticks are set. */
    public static void syncTimer(long ticks, boolean fogCame)
    {
        // Overwritten on each sync, which corrects any drift from the local per-tick decrement.
        remaining = ticks;
        if (fogCame && !fogStateLatched)
        {
            // Joined after the fog came and never saw Arrival: no start tick, so full strength.
            stopAlarm();
            fogStateLatched = true;
            FogClientState.fogCame = true;
            // Together with the -1 start tick, this makes fogStrength return 1 straight away
            // instead of easing in.
            arrivalVisualStarted = true;
            fogArrivalStartTick = -1L;
        }
        else if (!fogCame && fogStateLatched)
        {
            // The fog withdrew (Friday relief): the arrived state is cleared.
            fogStateLatched = false;
            FogClientState.fogCame = false;
            arrivalVisualStarted = false;
            fogArrivalStartTick = -1L;
            timerFadeTicks = 0;
            visualNightActive = false;
        }
        // A latched fog that is still there keeps its ease-in start tick.
    }

    /** Begin the slow fog-in and play the arrival bell once. */
    public static void fogArrived()
    {
        // Arrival ends the alarm outright.
        stopAlarm();
        // Taken before fogCame is set, so it captures the pre-arrival ramp value, or 0 under
        // sanctuary or relief.
        arrivalCreepStrength = fogStrength(0D);
        fogStateLatched = true;
        fogCame = true;
        arrivalVisualStarted = true;
        // 30 matches the divisor in timerFadeAlpha, so the sign fades from fully visible to
        // hidden.
        timerFadeTicks = 30;
        // The ease-in in fogStrength measures elapsed time from this tick.
        fogArrivalStartTick = clientTicks;
        // The horse loop ends the instant fog begins.
        if (warningSound != null)
        {
            warningSound.halt();
            warningSound = null;
        }
        Minecraft mc = Minecraft.m_91087_();
        ambientDelay = 5; // ambience a quarter second after the bell
        if (mc.f_91074_ != null)
        {
            mc.f_91074_.m_5496_(FogSounds.BELLS.get(),
                    FogConfig.SOUND_VOLUME.get().floatValue(), 1F);
        }
    }

    private static void beginVisualNightTransition()
    {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ == null) return;
        visualNightStartDayTime = mc.f_91073_.m_46468_();
        long dayTime = Math.floorMod(visualNightStartDayTime, 24_000L);
        long day = Math.floorDiv(visualNightStartDayTime, 24_000L);
        if (dayTime >= 12_000L)
        {
            visualNightTargetDayTime = visualNightStartDayTime;
            visualNightActive = false;
            return;
        }

        // Target the configured night time on the same day.
        visualNightTargetDayTime = day * 24_000L
                + FogConfig.FOG_NIGHT_TIME.get().intValue();
        visualNightActive = true;
    }

    private static void updateVisualNight()
    {
        if (!fogCame || !visualNightActive) return;
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ == null)
        {
            visualNightActive = false;
            return;
        }
        float t = fogStrength(0D);
        double renderedDayTime = visualNightStartDayTime
                + (visualNightTargetDayTime - visualNightStartDayTime) * t;
        mc.f_91073_.m_104746_(Math.round(renderedDayTime));
    }

    public static float arrivalCreepStrength()
    {
        return arrivalCreepStrength;
    }

    public static float fogStrength(double pt)
    {
        // Sanctuary overrides every other state.
        if (sanctuary) return 0F;
        // Calendar relief clears the fog immediately.
        if (calendarRelief) return 0F;
        // A timer that ran out without an arrival leaves no fog.
        if (!fogActive() && remaining == 0L) return 0F;
        // Before arrival strength follows the pre-arrival ramp; afterwards it eases in over the transition.
        if (!fogCame && !arrivalVisualStarted)
        {
            if (remaining < 0L) return 0F;
            // The partial tick is subtracted so the ramp moves smoothly between ticks; the result
            // is floored at 0.
            double remainingTicks = Math.max(0D, remaining - Mth.m_14008_(pt, 0D, 1D));
            return FogAtmosphere.preArrivalStrength(remainingTicks,
                    FogConfig.PREPARATION_HOURS.get().intValue());
        }
        // The late-join path: arrived with no start tick, so the fog is at full strength.
        if (fogArrivalStartTick < 0L) return 1F;
        // The floor of 1 avoids dividing by zero when the transition is configured as 0.
        double total = Math.max(1D, FogConfig.FOG_TRANSITION_TICKS.get().doubleValue());
        double elapsed = clientTicks - fogArrivalStartTick + Mth.m_14008_(pt, 0D, 1D);
        double t = Mth.m_14008_(elapsed / total, 0D, 1D);
        // Smoothstep: at t = 0.25 this gives 0.0625 × 2.5 = 0.15625, and at t = 0.5 it gives 0.5.
        return (float) (t * t * (3D - 2D * t));
    }

    /** Plays the reveal voice at most once every 15 seconds. */
    public static void playReveal(int id)
    {
        // 300 ticks is 15 seconds at 20 ticks per second; calls inside the window are dropped, not
        // queued.
        if (clientTicks - lastRevealTick < 300L) return;
        lastRevealTick = clientTicks;
        playSpatial(id, FogSounds.FOG_VOICE.get(), 1.0F);
    }

    /** Feedback after being spotted: panic, title, scream and a fading laugh. */
    public static void spotted(int id)
    {
        // The title runs 80 ticks, of which stalkingTitleAlpha fades the last 40.
        panicTicks = 90;
        stalkingTitleTicks = 80;
        Minecraft mc = Minecraft.m_91087_();
        // Trigger the scream animation if the entity is loaded.
        if (mc.f_91073_ != null && mc.f_91073_.m_6815_(id) != null)
            FogGuyGlbRenderer.triggerScream(id);
        // Non-positional laugh that fades out over three seconds.
        if (mc.f_91074_ != null && mc.f_91073_ != null)
        {
            // The zero position is irrelevant because the global flag removes attenuation; the
            // volume fades over 60 ticks.
            mc.m_91106_().m_120367_(new FadingSpatialSound(FogSounds.FOG_LAUGH.get(),
                    SoundSource.HOSTILE, 0D, 0D, 0D,
                    FogConfig.SOUND_VOLUME.get().floatValue(), 1.0F, 60, true));
        }
    }

    /** Sound whose volume eases out to silence over a fixed number of ticks. */
    private static final class FadingSpatialSound extends AbstractTickableSoundInstance
    {
        private final float startVolume;
        private final int fadeTicks;
        private int age;

        /**
         * The convenience form defaults to a positional sound.
         */
        private FadingSpatialSound(SoundEvent sound, SoundSource source,
                                   double x, double y, double z, float volume, float pitch,
                                   int fadeTicks)
        {
            this(sound, source, x, y, z, volume, pitch, fadeTicks, false);
        }

        private FadingSpatialSound(SoundEvent sound, SoundSource source,
                                   double x, double y, double z, float volume, float pitch,
                                   int fadeTicks, boolean global)
        {
            super(sound, source, SoundInstance.m_235150_());
            this.f_119575_ = x;
            this.f_119576_ = y;
            this.f_119577_ = z;
            // A negative volume becomes 0, and such a sound stops on its first tick through the
            // threshold check.
            this.startVolume = Math.max(0F, volume);
            this.f_119573_ = startVolume;
            this.f_119574_ = pitch;
            this.fadeTicks = fadeTicks;
            this.f_119578_ = false;
            this.f_119579_ = 0;
            this.f_119582_ = global;
            // Global sounds play relative to the listener without attenuation; otherwise they fall
            // off linearly from x, y, z.
            this.f_119580_ = global ? Attenuation.NONE : Attenuation.LINEAR;
        }

        @Override
        public void m_7788_()
        {
            age++;
            // This computes 1 - smoothstep(age/fadeTicks): with fadeTicks 60 and age 15, t = 0.25,
            // eased = 0.75 × 0.75 × 1.5 = 0.84375 of the start volume.
            float t = Mth.m_14036_(age / (float) fadeTicks, 0F, 1F);
            float eased = 1F - t;
            eased = eased * eased * (3F - 2F * eased);
            this.f_119573_ = startVolume * eased;
            // Stops at the end of the fade, or earlier once the volume is inaudible.
            if (age >= fadeTicks || this.f_119573_ <= 0.0005F)
                this.m_119609_();
        }

        @Override
        public boolean m_7767_()
        {
            return true;
        }
    }

    /** Plays a fading sound at the entity, or at the player when the entity is unknown. */
    private static void playFadingSpatial(int id, SoundEvent sound, float pitch, int fadeTicks)
    {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null || mc.f_91073_ == null) return;
        Entity entity = id >= 0 ? mc.f_91073_.m_6815_(id) : null;
        double x = entity != null ? entity.m_20185_() : mc.f_91074_.m_20185_();
        double y = entity != null ? entity.m_20186_() : mc.f_91074_.m_20186_();
        double z = entity != null ? entity.m_20189_() : mc.f_91074_.m_20189_();
        mc.m_91106_().m_120367_(new FadingSpatialSound(sound, SoundSource.HOSTILE,
                x, y, z, FogConfig.SOUND_VOLUME.get().floatValue(), pitch, Math.max(1, fadeTicks)));
    }

    private static void playSpatial(int id, SoundEvent sound, float pitch)
    {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null || mc.f_91073_ == null) return;
        // A negative id, or an entity not loaded on the client, falls back to a sound played at
        // the player.
        Entity entity = id >= 0 ? mc.f_91073_.m_6815_(id) : null;
        if (entity != null)
        {
            mc.f_91073_.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), sound,
            SoundSource.HOSTILE, FogConfig.SOUND_VOLUME.get().floatValue(), pitch, false);
        }
        else
        {
            mc.f_91074_.m_5496_(sound, FogConfig.SOUND_VOLUME.get().floatValue(), pitch);
        }
    }

    public static boolean fogCame() { return fogCame; }
    /**
     * True from arrival or from a late-join latch, whichever set its flag.
     */
    public static boolean fogActive() { return fogCame || arrivalVisualStarted; }
    public static long remaining() { return remaining; }
    public static int panicTicks() { return panicTicks; }
    public static int finaleTicks() { return finaleTicks; }
    public static int finaleStage() { return finaleStage; }

    /** Timer sign fades over 1.5s when fog arrives, not instantly. */
    public static float timerFadeAlpha(double pt)
    {
        // Example: with 15 ticks left and pt 0.5, the alpha is 14.5 / 30 ≈ 0.48.
        if (!fogCame || timerFadeTicks <= 0) return 0F;
        double maxTicks = 30D;
        double remaining = Mth.m_14008_(timerFadeTicks - Mth.m_14008_(pt, 0D, 1D), 0D, maxTicks);
        return (float) (remaining / maxTicks);
    }
    public static boolean hiding() { return hiding; }
    public static int stalkingTitleTicks() { return stalkingTitleTicks; }
    public static float dread() { return dread; }
    /**
     * Clamped so stored dread always stays in the range [0, 1].
     */
    public static void setDread(float value) { dread = Mth.m_14036_(value, 0F, 1F); }
    /**
     * At 20 ticks per second, each tick adds 0.05 seconds.
     */
    public static double clientSeconds() { return clientTicks * 0.05D; }

    /** Stalking title holds, then eases out over its last two seconds. */
    public static float stalkingTitleAlpha(double pt)
    {
        if (stalkingTitleTicks <= 0) return 0F;
        double fadeTicks = 40D; // two seconds
        double remaining = stalkingTitleTicks - Mth.m_14008_(pt, 0D, 1D);
        // Example: from 80 ticks the title stays fully opaque for 40 ticks; with 20 left, t = 0.5
        // and the alpha is 0.5.
        if (remaining > fadeTicks) return 1F;
        double t = Mth.m_14008_(remaining / fadeTicks, 0D, 1D);
        t = t * t * (3D - 2D * t);
        return (float) t;
    }

    public static void tickClient()
    {
        // Counted even with no world loaded and never reset, so rate-limit stamps and the arrival
        // start tick share one steadily increasing clock.
        clientTicks++;
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ == null)
        {
            resetForNoWorld();
            return;
        }
        // The local countdown freezes while singleplayer is paused.
        boolean simulation = !mc.m_91104_() || !mc.m_91091_();
        // The countdown stops at zero and after arrival; the next syncTimer sets the true value.
        if (simulation && !fogCame && remaining > 0L) remaining--;
        updateHorseWarning();
        if (panicTicks > 0) panicTicks--;
        if (timerFadeTicks > 0) timerFadeTicks--;
        if (stalkingTitleTicks > 0) stalkingTitleTicks--;
        if (finaleTicks > 0) finaleTicks--;
        // The pre-decrement fires exactly once, on the tick the delay reaches zero; fogArrived's
        // value of 5 plays the ambience on the fifth tick. The sound also requires fogCame, and
        // calendar relief or a reset cancels it by zeroing the delay.
        if (ambientDelay > 0 && --ambientDelay == 0 && mc.f_91074_ != null && fogCame)
        {
            // Post-bell ambience once the delay runs out.
            mc.f_91074_.m_5496_(FogSounds.FOG_CAME_AMBIENT.get(),
                    FogConfig.SOUND_VOLUME.get().floatValue(), 1F);
        }

    }

    private static void resetForNoWorld()
    {
        // A full wipe when no world is loaded: unlike resetFogState, it also clears calendar
        // relief, panic, finale, hiding and the spot and reveal stamps.
        stopAlarm();
        sanctuary = false;
        calendarRelief = false;
        remaining = -1L; fogCame = false; fogStateLatched = false; panicTicks = 0; finaleTicks = 0; finaleStage = 0;
        lastSpotSent = -100_000L; lastRevealTick = -100_000L; hiding = false; hideExitPending = false; ambientDelay = 0;
        fogArrivalStartTick = -1L; arrivalVisualStarted = false; timerFadeTicks = 0; stalkingTitleTicks = 0; dread = 0F;
        visualNightActive = false; visualNightStartDayTime = 0L; visualNightTargetDayTime = 0L;
        if (warningSound != null) { warningSound.halt(); warningSound = null; }
    }

    public static void finalizeHorror(int stage)
    {
        finaleStage = stage;
        // Uses max, so a new stage never shortens a longer finale already running: 100 ticks for
        // stage 0, 60 otherwise.
        finaleTicks = Math.max(finaleTicks, stage == 0 ? 100 : 60);
    }

    /** Spot packets are rate limited to one every 60 seconds client-side. */
    public static void sendSpot(int id)
    {
        // The stamp is updated before sending, and calls inside the window are silently dropped.
        if (clientTicks - lastSpotSent < 1200L) return;
        lastSpotSent = clientTicks;
        FogNetwork.CHANNEL.sendToServer(new FogPackets.Spot(id));
    }

    public static void setHidingClient(boolean value)
    {
        Minecraft mc = Minecraft.m_91087_();
        // Only on entering hiding: the current camera is saved and first person is forced.
        if (value && !hiding)
        {
            preHideCamera = mc.f_91066_.m_92176_();
            mc.f_91066_.m_92157_(CameraType.FIRST_PERSON);
        }
        else if (!value && hiding && preHideCamera != null)
        {
            // The saved camera is restored only if one was recorded when hiding began.
            mc.f_91066_.m_92157_(preHideCamera);
            preHideCamera = null;
        }
        hiding = value;
        // Any confirmed state change clears the pending exit, so a later exit request can be sent
        // again.
        hideExitPending = false;
    }

    public static void sendHidden(boolean value)
    {
        // Hide requests are always sent; an exit request is sent once and not repeated until
        // setHidingClient confirms.
        if (value) FogNetwork.CHANNEL.sendToServer(new FogPackets.SetHidden(true));
        else if (hiding && !hideExitPending)
        {
            hideExitPending = true;
            FogNetwork.CHANNEL.sendToServer(new FogPackets.SetHidden(false));
        }
    }

    public static final class HorseWarningSound extends AbstractTickableSoundInstance
    {
        protected HorseWarningSound(float volume)
        {
            super(FogSounds.HORSE_START.get(), SoundSource.AMBIENT, SoundInstance.m_235150_());
            // Loops with no delay and plays relative to the listener, starting at pitch 1.
            this.f_119578_ = true; this.f_119579_ = 0; this.f_119573_ = volume; this.f_119574_ = 1F;
            this.f_119582_ = true;
        }

        /**
         * Moves 8% of the way per call toward a target clamped to [1, 1.65]; from 1.0 toward 1.65
         * the first step gives 1.052.
         */
        void rampPitch(float target) { this.f_119574_ = Mth.m_14179_(0.08F, this.f_119574_, Mth.m_14036_(target, 1F, 1.65F)); }
        void halt() { this.m_119609_(); }

        @Override public void m_7788_()
        {
            // Uses the same stop rule as the alarm, so the loop ends on leaving the world, on
            // arrival or when the timer reaches zero.
            if (Minecraft.m_91087_().f_91073_ == null || fogCame || remaining <= 0L) this.m_119609_();
        }

        @Override public boolean m_7767_() { return true; }
    }
}
