/*
 * Turns numbered nightmare events into client-side effects: a timed full-screen face with a
 * scream, a short-lived runner that closes in on the player, a weekday card, a blocked-sleep line
 * and a heartbeat that quickens near fog entities. receive records state from each event, tick
 * counts that state down, moves the runner and plays the heartbeat, and draw and renderGhost paint
 * it every frame. All of this state is static and shared by the handlers. clear drops the scare,
 * runner, heartbeat and sleep-line state.
 */
package com.melronex.thefogiscoming.client;

import com.melronex.thefogiscoming.common.FogCalendar;
import com.melronex.thefogiscoming.common.FogSounds;
import com.melronex.thefogiscoming.common.NightmareVisualEvent;
import com.melronex.thefogiscoming.entity.FogEntities;
import com.melronex.thefogiscoming.entity.FogGuyEntity;

import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "thefogiscoming", value = Dist.CLIENT)
public final class NightmareClientEvents
{
    /**
     * Face duration in milliseconds; receive multiplies it by 1,000,000 to get a System.nanoTime
     * deadline, so 220 becomes 220,000,000 ns.
     */
    public static final int SCARE_MILLIS = 220;
    private static final ResourceLocation FACE = new ResourceLocation(
        "thefogiscoming", "textures/gui/jumpscare.png");
    /**
     * Wall-clock deadline, so the face ends on time even while the game is paused, unlike the tick
     * counters below.
     */
    private static long scareUntil;
    /**
     * Kept so that a new scare or the end of the face can stop the sound; null when no scream is
     * held.
     */
    private static ScareSound scream;
    /**
     * Runner built on this client; tick moves it and renderGhost draws it, and non-null means it
     * is showing.
     */
    private static FogGuyEntity ghost;
    /**
     * Set when the runner came with day == 1; such a runner outlives the fog becoming inactive.
     */
    private static boolean ghostManual;
    private static int ghostTicks;
    /**
     * Last calendar day seen; -1 means none yet, so the first sync after joining sets the label
     * without showing the card.
     */
    private static long day = -1;
    private static int dayCardTicks;
    private static String weekdayLabel = "";
    private static int blockedSleepTicks;
    /** Ticks until the next heartbeat; tempo accelerates as the fog nears. */
    private static int heartbeatDelay;

    public static int blockedSleepTicks() { return blockedSleepTicks; }

    /**
     * Sits 60 pixels above the bottom, so a 240-pixel-high screen puts the line at y 180.
     */
    public static int blockedSleepY(int screenHeight) {
        return screenHeight - 66 + 6;
    }

    public static int dayCardTicks() { return dayCardTicks; }

    public static boolean faceVisible() { return scareUntil > System.nanoTime(); }
    /**
     * True only while a scream is held and the sound manager still reports it as playing.
     */
    public static boolean screamActive() {
        return scream != null && Minecraft.m_91087_().m_91106_().m_120403_(scream);
    }

    public static boolean ghostVisible() { return ghost != null; }

    /**
     * Leaves day and the weekday card alone; tick resets those itself when the world or player is
     * gone.
     */
    public static void clear()
    {
        blockedSleepTicks = 0;
        heartbeatDelay = 0;
        scareUntil = 0;
        if (scream != null) Minecraft.m_91087_().m_91106_().m_120399_(scream);
        scream = null;
        if (ghost != null) ghost.m_146870_();
        ghost = null;
        ghostTicks = 0;
        ghostManual = false;
    }

    @SubscribeEvent
    public static void receive(NightmareVisualEvent e)
    {
        var mc = Minecraft.m_91087_();
        // Kinds 8, 7, 2 and 3 are handled before the world and player check below, so they apply
        // even in spectator mode.
        if (e.kind == 8) {
            FogClientState.sanctuary(e.day == 1);
            return;
        }
        if (e.kind == 7) {
            FogClientState.startAlarm(e.day);
            return;
        }
        if (e.kind == 2) {
            // The card shows only when a known day moves forward; a backwards change, such as day
            // 10 to day 3, only updates the label.
            if (day >= 0 && e.day > day && mc.f_91074_ != null) {
                dayCardTicks = 80;
                mc.f_91074_.m_5496_(FogSounds.NEWDAY.get(), 1.0F, 1.0F);
            }
            // For example, day 9 gives 9 mod 7 = 2, the label "WEDNESDAY".
            if (day != e.day) weekdayLabel = FogCalendar.label(e.day).toUpperCase(Locale.ROOT);
            day = e.day;
            // Days 4 and 5 of each week give relief, the same test as FogCalendar.relief; day 11
            // gives 11 % 7 = 4.
            FogClientState.calendarRelief(day % 7 == 4 || day % 7 == 5);
            return;
        }
        if (e.kind == 3) {
            FogClientState.calendarRelief(true);
            clear();
            return;
        }
        // The remaining kinds need a world and a player who is not in spectator mode.
        if (mc.f_91073_ == null || mc.f_91074_ == null || mc.f_91074_.m_5833_()) return;

        if (e.kind == 4) {
            blockedSleepTicks = 100;
            return;
        }

        if (e.kind == 5) {
            // The entity id travels in the day field.
            Entity entity = mc.f_91073_.m_6815_((int) e.day);
            if (entity instanceof FogGuyEntity fog) {
                // The interpolation target, the position and the old position are all set, and
                // velocity is zeroed, so the entity appears at the new spot at once instead of
                // sliding there.
                fog.m_6453_(e.x, e.y, e.z, fog.m_146908_(), fog.m_146909_(), 0, true);
                fog.m_7678_(e.x, e.y, e.z, fog.m_146908_(), fog.m_146909_());
                fog.f_19854_ = e.x; fog.f_19855_ = e.y; fog.f_19856_ = e.z;
                fog.m_20256_(Vec3.f_82478_);
            }
            return;
        }

        if (e.kind == 0) {
            scareUntil = System.nanoTime() + SCARE_MILLIS * 1_000_000L;
            // A repeated scare stops the earlier scream first, so only one plays at a time.
            if (scream != null) mc.m_91106_().m_120399_(scream);
            scream = new ScareSound();
            mc.m_91106_().m_120367_(scream);
        } else if (e.kind == 1
                && (e.day == 1 || FogClientState.fogActive()) && ghost == null) {
            // While a runner is showing, further kind 1 events are ignored.
            ghost = FogEntities.FOG_GUY.get().m_20615_(mc.f_91073_);
            if (ghost != null) {
                ghost.m_7678_(e.x, e.y, e.z, 0, 0);
                ghost.setRunning(true);
                // At 0.32 blocks per tick, 50 ticks let the runner cover at most 16 blocks.
                ghostTicks = 50;
                ghostManual = e.day == 1;
            }
        }
    }

    @SubscribeEvent
    public static void tick(TickEvent.ClientTickEvent e)
    {
        if (e.phase != TickEvent.Phase.END) return;
        var mc = Minecraft.m_91087_();
        if (mc.f_91073_ == null || mc.f_91074_ == null) {
            clear();
            // Forgetting the day means rejoining a world will not flash the card.
            day = -1; dayCardTicks = 0; return;
        }
        if (mc.f_91074_.m_5833_() || !mc.f_91074_.m_6084_()) {
            clear();
            return;
        }

        // These counters freeze while the game is paused.
        if (!mc.m_91104_() && dayCardTicks > 0) dayCardTicks--;
        if (!mc.m_91104_() && blockedSleepTicks > 0) blockedSleepTicks--;
        if (!faceVisible() && scream != null) {
            mc.m_91106_().m_120399_(scream);
            scream = null;
        }

        if (FogClientState.fogActive() && !mc.m_91104_()) {
            // Nearest distance comes from squared distances; when no fog entity is found the delay
            // is reset, so the first beat plays as soon as one shows up.
            var nearby = mc.f_91073_.m_6443_(FogGuyEntity.class, mc.f_91074_.m_20191_().m_82400_(28), Entity::m_6084_);
            double nearest = nearby.stream().mapToDouble(mc.f_91074_::m_20280_).min().orElse(Double.POSITIVE_INFINITY);
            if (Double.isFinite(nearest)) {
                double dist = Math.sqrt(nearest);
                if (heartbeatDelay > 0) heartbeatDelay--;
                if (heartbeatDelay <= 0) {
                    // Far away: a faint, sparse thump. Close by: loud and fast.
                    float proximity = (float) Math.max(0.0, Math.min(1.0, (28.0 - dist) / 28.0));
                    float volume = 0.16F + 0.42F * proximity;
                    float pitch = 1.05F - 0.28F * proximity;
                    mc.f_91074_.m_5496_(SoundEvents.f_215762_, volume, pitch);
                    heartbeatDelay = Math.max(8, Math.round(44.0F - 36.0F * proximity));
                }
            } else {
                heartbeatDelay = 0;
            }
        }

        if (ghost != null && !mc.m_91104_()) {
            // The vertical part is dropped, so the runner moves and turns only in the horizontal
            // plane.
            var delta = mc.f_91074_.m_20182_().m_82546_(ghost.m_20182_()).m_82542_(1, 0, 1);
            // Removed after 50 ticks, once within about 1.22 blocks (squared distance under 1.5),
            // or when the fog ends unless it was started with day == 1.
            if (--ghostTicks <= 0 || delta.m_82556_() < 1.5
                    || (!ghostManual && !FogClientState.fogActive())) {
                ghost.m_146870_(); ghost = null; ghostManual = false; return;
            }
            // The old position is copied before moving so the frame interpolates the step; the
            // tick count is advanced here as well.
            ghost.f_19854_ = ghost.m_20185_(); ghost.f_19855_ = ghost.m_20186_(); ghost.f_19856_ = ghost.m_20189_();
            ghost.f_19797_++;
            var move = delta.m_82541_().m_82490_(0.32);
            ghost.m_146884_(ghost.m_20182_().m_82549_(move));
            // A player straight along +z gives yaw 0 and straight along +x gives -90 degrees; the
            // previous body yaw is saved first for interpolation.
            float yaw = (float) (Math.atan2(-delta.f_82479_, delta.f_82481_) * 180.0 / Math.PI);
            ghost.f_20884_ = ghost.f_20883_; ghost.f_20883_ = yaw; ghost.m_146922_(yaw);
        }
    }

    @SubscribeEvent
    public static void draw(RenderGuiEvent.Post e)
    {
        var mc = Minecraft.m_91087_();
        if (mc.f_91073_ == null || mc.f_91074_ == null) return;
        GuiGraphics g = e.getGuiGraphics();

        if (!mc.f_91066_.f_92062_ && dayCardTicks > 0) {
            String text = weekdayLabel;
            // The card is fully opaque for its first 40 of 80 ticks, then fades; with 20 ticks
            // left the alpha is 128, placed in the top byte over a fixed colour.
            int alpha = Math.round(Math.min(1.0F, dayCardTicks / 40F) * 255F);
            if (alpha > 3) g.m_280056_(mc.f_91062_, text,
                (g.m_280182_() - mc.f_91062_.m_92895_(text)) / 2, 14, alpha << 24 | 0xBFCBC8, true);
        }

        if (!mc.f_91066_.f_92062_ && blockedSleepTicks > 0) {
            String text = "THE FOG IS HERE.";
            // The sleep line fades over the last 20 of its 100 ticks.
            int alpha = Math.round(Math.min(1.0F, blockedSleepTicks / 20F) * 255F);
            if (alpha > 3) {
                g.m_280056_(mc.f_91062_, text,
                    (g.m_280182_() - mc.f_91062_.m_92895_(text)) / 2,
                    blockedSleepY(g.m_280206_()), alpha << 24 | 0xFFFFFF, true);
            }
        }

        if (!faceVisible()) {
            // The scream is stopped here as well as in tick and in ScareSound, whichever comes
            // first.
            if (scream != null) { mc.m_91106_().m_120399_(scream); scream = null; }
            return;
        }
        // Pending GUI draws are flushed, then the face is drawn 1000 units forward on z, over the
        // rest, stretched to the full screen from a 1024 by 1024 texture, and flushed before the
        // pose is popped.
        g.m_280262_();
        g.m_280168_().m_85836_();
        g.m_280168_().m_252880_(0, 0, 1000);
        g.m_280411_(FACE, 0, 0, g.m_280182_(), g.m_280206_(), 0, 0, 1024, 1024, 1024, 1024);
        g.m_280262_();
        g.m_280168_().m_85849_();
    }

    @SubscribeEvent
    public static void renderGhost(RenderLevelStageEvent e)
    {
        if (e.getStage() != RenderLevelStageEvent.Stage.AFTER_ENTITIES || ghost == null) return;
        var mc = Minecraft.m_91087_();
        var cam = e.getCamera().m_90583_();
        var pose = e.getPoseStack();
        pose.m_85836_();
        // Offsets are relative to the camera because the pose stack is; the buffer is ended right
        // after, so the runner is drawn within this stage.
        mc.m_91290_().m_114384_(ghost,
            ghost.m_20185_() - cam.f_82479_,
            ghost.m_20186_() - cam.f_82480_,
            ghost.m_20189_() - cam.f_82481_,
            ghost.m_146908_(), e.getPartialTick(), pose, mc.m_91269_().m_110104_(), 15728880);
        mc.m_91269_().m_110104_().m_109911_();
        pose.m_85849_();
    }

    /**
     * A non-positional, looping scream at full volume and pitch with no delay that stops itself on
     * tick once the face deadline has passed.
     */
    private static final class ScareSound extends AbstractTickableSoundInstance
    {
        ScareSound() {
            super(FogSounds.JUMPSCARE.get(), SoundSource.HOSTILE, RandomSource.m_216327_());
            this.f_119582_ = true; this.f_119580_ = Attenuation.NONE; this.f_119573_ = 1.0F;
            this.f_119574_ = 1.0F; this.f_119578_ = true; this.f_119579_ = 0;
        }
        @Override public void m_7788_() { if (!faceVisible()) m_119609_(); }
    }
}
