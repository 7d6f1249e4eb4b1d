/*
 * Client-side Forge event handlers that drive the fog mod's visuals and input from shared state in
 * FogClientState and values in FogConfig. At the end of each client tick the state is advanced,
 * and while not hiding the handlers look for a stalker FogGuyEntity inside a view cone and report
 * the best one with sendSpot. GUI overlay handlers key off the hotbar layer: a night tint, the
 * countdown, a dread vignette and the hiding view are drawn before it, and a stalking title fade
 * after it. renderDread stores its dread value with setDread, and dreadFovPulse reads it back to
 * pulse the FOV. Fog plane and colour handlers pull vanilla fog in and darken it from fogStrength,
 * arrival creep and HorrorClientEvents.lightRelief.
 */
package com.melronex.thefogiscoming.client;

import com.melronex.thefogiscoming.common.FogAtmosphere;
import com.melronex.thefogiscoming.common.FogConfig;
import com.melronex.thefogiscoming.entity.FogGuyEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.util.Mth;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.material.FogType;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

/**
 * Registered on the Forge event bus for the client side only, so none of these handlers run on a
 * dedicated server.
 */
@Mod.EventBusSubscriber(modid = "thefogiscoming", value = Dist.CLIENT)
public final class FogClientEvents {
    private FogClientEvents() {
    }

    @SubscribeEvent
    public static void clientTick(TickEvent.ClientTickEvent event) {
        // Only the END phase is handled, so the state advances once per tick rather than twice.
        if (event.phase != TickEvent.Phase.END) return;
        FogClientState.tickClient();
        // remaining() is read after tickClient, so the pitch follows this tick's value.
        FogClientState.updateWarningPitch(FogClientState.remaining());
        Minecraft mc = Minecraft.m_91087_();
        // The state update and pitch above still run when these fields are null; only the scan and
        // cleanup are skipped.
        if (mc.f_91073_ == null || mc.f_91074_ == null) return;
        if (!FogClientState.hiding()) detectSpot(mc);
        FogGuyGlbRenderer.clientCleanup();
    }

    @SubscribeEvent
    public static void rightClickBed(PlayerInteractEvent.RightClickBlock event) {
        if (!(event.getLevel().m_8055_(event.getPos()).m_60734_() instanceof BedBlock)) return;
        if (!event.getEntity().m_6144_()) return;
    }

    /**
     * Reports at most one entity: candidates in a 64-block box must pass isStalker, m_6084_ and
     * m_142582_ and lie inside the configured half-angle widened by their apparent size, and the
     * highest score wins.
     */
    private static void detectSpot(Minecraft mc) {
        // No spotting while panic ticks remain.
        if (FogClientState.panicTicks() > 0) return;
        if (mc.f_91074_ == null || mc.f_91073_ == null || mc.f_91074_.m_7500_() || mc.f_91074_.m_5833_()) return;
        Vec3 eye = mc.f_91074_.m_146892_();
        Vec3 look = mc.f_91074_.m_20154_().m_82541_();
        double baseHalfAngle = Math.toRadians(FogConfig.SPOTTING_CONE_DEGREES.get());
        FogGuyEntity best = null;
        double bestScore = -Double.MAX_VALUE;
        AABB search = mc.f_91074_.m_20191_().m_82400_(64.0);
        for (FogGuyEntity fogGuy : mc.f_91073_.m_6443_(FogGuyEntity.class, search, FogGuyEntity::isStalker)) {
            if (!fogGuy.m_6084_() || !mc.f_91074_.m_142582_(fogGuy)) continue;
            // Aims at a point raised by 0.52 times m_20206_ above the entity's position.
            Vec3 toCenter = fogGuy.m_20182_().m_82520_(0.0, fogGuy.m_20206_() * 0.52, 0.0).m_82546_(eye);
            double distance = toCenter.m_82553_();
            // The box corners reach past 64, so this trims them to a true radius; a near-zero
            // distance is skipped because normalising it would be unstable.
            if (distance < 0.001 || distance > 64.0) continue;
            // Count the body volume, not just the center ray.
            double bodyRadius = Math.max(fogGuy.m_20205_() * 0.55, fogGuy.m_20206_() * 0.22);
            // Apparent angular size, e.g. m_20205_ 0.6 gives 0.33 and m_20206_ 2.0 gives 0.44, so
            // radius 0.44 at distance 10 adds about 0.044 rad (2.5 degrees).
            double bodyAngle = Math.atan2(bodyRadius, distance);
            double allowedAngle = baseHalfAngle + bodyAngle;
            // Clamped because rounding can push a dot of unit vectors slightly past ±1, where acos
            // returns NaN.
            double dot = Mth.m_14008_(look.m_82526_(toCenter.m_82541_()), -1.0, 1.0);
            double angle = Math.acos(dot);
            if (angle > allowedAngle) continue;
            // The most centred target scores highest and the 0.02 term only separates near ties,
            // e.g. angle 0.1 gives 0.995 - 0.002 = 0.993.
            double score = dot - angle * 0.02;
            if (score > bestScore) {
                bestScore = score;
                best = fogGuy;
            }
        }
        // Nothing is sent when no candidate passed all checks.
        if (best != null) FogClientState.sendSpot(best.m_19879_());
    }

    /**
     * Pressing either Shift key while hiding leaves the hiding spot.
     */
    @SubscribeEvent
    public static void keyInput(InputEvent.Key event) {
        // Only the initial press counts, so holding Shift does not repeat the request.
        if (event.getAction() != GLFW.GLFW_PRESS) return;
        int k = event.getKey();
        boolean shiftKey = k == GLFW.GLFW_KEY_LEFT_SHIFT || k == GLFW.GLFW_KEY_RIGHT_SHIFT;
        if (shiftKey && FogClientState.hiding()) FogClientState.sendHidden(false);
    }

    @SubscribeEvent
    public static void renderStalkingTitle(RenderGuiOverlayEvent.Post event) {
        if (FogClientState.stalkingTitleTicks() <= 0) return;
        // Render once, after the hotbar layer.
        if (!event.getOverlay().id().equals(VanillaGuiOverlay.HOTBAR.id())) return;
        Minecraft mc = Minecraft.m_91087_();
        GuiGraphics g = event.getGuiGraphics();
        int w = g.m_280182_();
        int h = g.m_280206_();
        // Shifting the 0–255 alpha into the top byte gives black at that opacity, e.g. 255 yields
        // 0xFF000000; the fill is drawn even when alpha is zero, which is fully transparent.
        float alpha = FogClientState.stalkingTitleAlpha(event.getPartialTick());
        int blackAlpha = Math.round(alpha * 255.0F);
        g.m_280509_(0, 0, w, h, blackAlpha << 24);
        if (blackAlpha <= 0) return;

        int textAlpha = Math.round(alpha * 255.0F);
        int white = (textAlpha << 24) | 0xFFFFFF;
        // The shadow peaks at 180 of 255, so it stays lighter than the full-opacity text.
        int shadow = Math.round(alpha * 180.0F) << 24;

        g.m_280168_().m_85836_();
        // Moves the origin to the screen centre, 9 units up, so the text can be centred around it
        // after scaling.
        g.m_280168_().m_252880_(w * 0.5F, h * 0.5F - 9.0F, 0.0F);
        String title = "THE FOG IS COMING";
        // Scale is capped at 2 and shrunk to fit the width minus a 24-unit margin, e.g. width 200
        // and text width 100 give 1.76; Math.max(1, …) avoids dividing by zero.
        float titleScale = Math.min(2.0F, (w - 24.0F) / Math.max(1, mc.f_91062_.m_92895_(title)));
        g.m_280168_().m_85841_(titleScale, titleScale, 1.0F);
        int textWidth = mc.f_91062_.m_92895_(title);
        // The shadow is drawn first, one unit right and down, then the text on top of it.
        g.m_280056_(mc.f_91062_, title, -textWidth / 2 + 1, 1, shadow, false);
        g.m_280056_(mc.f_91062_, title, -textWidth / 2, 0, white, false);
        // Pops the pose pushed before the translate, so later overlays are unaffected.
        g.m_280168_().m_85849_();
    }

    @SubscribeEvent
    public static void renderNightTransition(RenderGuiOverlayEvent.Pre event) {
        // Drawn before the hotbar, so the hotbar stays above the tint.
        if (!event.getOverlay().id().equals(VanillaGuiOverlay.HOTBAR.id())) return;
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ == null || !FogClientState.fogActive() || !FogConfig.PERMANENT_FOG.get()) return;

        float night = FogClientState.fogStrength(event.getPartialTick()) * (1.0F - HorrorClientEvents.lightRelief());
        if (night <= 0.0F) return;
        // E.g. night 0.8 and darkness 0.5 give 0.4, so alpha 102.
        int alpha = Math.round(Mth.m_14036_(night * FogConfig.FOG_NIGHT_DARKNESS.get().floatValue(), 0.0F, 1.0F) * 255.0F);
        event.getGuiGraphics().m_280509_(0, 0, event.getGuiGraphics().m_280182_(), event.getGuiGraphics().m_280206_(), alpha << 24);
    }

    @SubscribeEvent
    public static void renderHud(RenderGuiOverlayEvent.Pre event) {
        if (!event.getOverlay().id().equals(VanillaGuiOverlay.HOTBAR.id())) return;
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91066_.f_92062_) return;
        GuiGraphics g = event.getGuiGraphics();
        int w = g.m_280182_();
        int h = g.m_280206_();
        // A negative remaining() hides the timer, and zero shows it only while the fog is active.
        if (FogConfig.COUNTDOWN_VISIBLE.get() && FogClientState.remaining() >= 0 && (FogClientState.remaining() != 0 || FogClientState.fogActive())) {
            float alpha = FogClientState.fogCame() ? FogClientState.timerFadeAlpha(event.getPartialTick()) : 1.0F;
            if (alpha > 0.0F) {
                String timer = formatCountdown(FogClientState.remaining());
                // 600 ticks or fewer switch the timer to red.
                boolean urgent = FogClientState.remaining() <= 600L;
                int base = urgent ? 0xFF2D2D : 0xFFFFFF;
                int color = (Math.round(alpha * 255.0F) << 24) | (base & 0x00FFFFFF);
                g.m_280056_(mc.f_91062_, timer, (w - mc.f_91062_.m_92895_(timer)) / 2, 0, color, true);
            }
        }

        if (FogConfig.DREAD_EFFECTS.get() && FogClientState.fogActive()) renderDread(g, mc);

        // Hiding view: an edge vignette in first person plus a Shift hint.
        if (FogClientState.hiding()) {
            // The vignette depends on m_90612_, but the Shift hint is shown either way.
            if (mc.f_91066_.m_92176_().m_90612_()) renderUnderBed(g);
            String s = "SHIFT";
            // White at alpha 0xAA, placed 18 units above the bottom edge.
            g.m_280056_(mc.f_91062_, s, (w - mc.f_91062_.m_92895_(s)) / 2, h - 18, 0xAA000000 | 0x00FFFFFF, true);
        }
    }


    /**
     * Cache key for formatCountdown; MIN_VALUE never equals a clamped second count, so the first
     * call always formats.
     */
    private static long cachedCountdownSeconds = Long.MIN_VALUE;
    private static String cachedCountdown = "";
    /**
     * Frames left in a fright burst, decremented on each renderDread call and also read by
     * dreadFovPulse.
     */
    private static int frightTicks;
    /**
     * World time from m_46467_ before which no new fright may start.
     */
    private static double nextFrightAt;

    public static String formatCountdown(long ticks) {
        // Each tick counts as 3.6 shown seconds and negatives clamp to 0, e.g. 1000 ticks give
        // 3600 seconds, shown as "1 Hour 00 Minutes 00 Seconds".
        long gameSeconds = Math.max(0L, Math.round(ticks * 3.6));
        // While the rounded second is unchanged, the cached string is returned without rebuilding.
        if (gameSeconds == cachedCountdownSeconds) return cachedCountdown;
        cachedCountdownSeconds = gameSeconds;
        long days = gameSeconds / 86_400L;
        long remaining = gameSeconds % 86_400L;
        long hours = remaining / 3_600L;
        remaining %= 3_600L;
        long minutes = remaining / 60L;
        long seconds = remaining % 60L;
        StringBuilder out = new StringBuilder(48);
        if (days > 0L) out.append(days).append(days == 1L ? " Day " : " Days ");
        // Hours appear whenever days do, even at zero, so the units stay contiguous.
        if (hours > 0L || days > 0L) out.append(hours).append(hours == 1L ? " Hour " : " Hours ");
        if (minutes < 10L) out.append('0');
        out.append(minutes).append(" Minutes ");
        if (seconds < 10L) out.append('0');
        out.append(seconds).append(" Seconds");
        cachedCountdown = out.toString();
        return cachedCountdown;
    }

    /**
     * Dread is the largest of three sources: the nearest FogGuyEntity passing m_6084_ within 40
     * blocks, panic ticks, and a fright burst; setDread stores it before anything is drawn.
     */
    private static void renderDread(GuiGraphics g, Minecraft mc) {
        if (mc.f_91074_ == null || mc.f_91066_.f_92062_) return;
        float dread = 0.0F;
        FogGuyEntity nearest = null;
        // Starting at 40 squared means only entities nearer than 40 count, with no square root per
        // candidate.
        double bestDistSq = 40.0 * 40.0;
        AABB search = mc.f_91074_.m_20191_().m_82400_(48.0);
        for (FogGuyEntity stalker : mc.f_91073_.m_6443_(FogGuyEntity.class, search, e -> true)) {
            if (!stalker.m_6084_()) continue;
            double distSq = mc.f_91074_.m_20280_(stalker);
            if (distSq < bestDistSq) {
                bestDistSq = distSq;
                nearest = stalker;
            }
        }

        boolean unseen = true;
        if (nearest != null) {
            double dist = Math.sqrt(bestDistSq);
            // Falls linearly from 1 at distance 0 to 0 at 40, e.g. distance 10 gives 0.75.
            dread = (float) Mth.m_14008_((40.0 - dist) / 40.0, 0.0, 1.0);
            Vec3 eye = mc.f_91074_.m_146892_();
            Vec3 to = nearest.m_20182_().m_82520_(0.0, nearest.m_20206_() * 0.5, 0.0).m_82546_(eye);
            double length = to.m_82553_();
            if (length > 0.001) {
                double dot = Mth.m_14008_(mc.f_91074_.m_20154_().m_82541_().m_82526_(to.m_82490_(1.0 / length)), -1.0, 1.0);
                // Looser than detectSpot: the half-angle plus 0.35 rad (about 20 degrees), with no
                // widening for body size.
                boolean inCone = Math.acos(dot) <= Math.toRadians(FogConfig.SPOTTING_CONE_DEGREES.get()) + 0.35;
                if (inCone && mc.f_91074_.m_142582_(nearest)) unseen = false;
            }
            // A fright starts only when the nearest entity is unseen, closer than 12, no burst is
            // running and the cooldown has passed.
            if (unseen && dist < 12.0 && frightTicks == 0 && mc.f_91073_.m_46467_() >= nextFrightAt) {
                // The cooldown is at least 140 plus a random offset from m_188503_(160).
                nextFrightAt = mc.f_91073_.m_46467_() + 140L + mc.f_91073_.f_46441_.m_188503_(160);
                frightTicks = 14;
            }
        }

        if (FogClientState.panicTicks() > 0) {
            // E.g. 45 panic ticks give 0.5, so dread is at least 0.775.
            float panic = FogClientState.panicTicks() / 90.0F;
            dread = Math.max(dread, 0.55F + 0.45F * panic);
        }
        if (frightTicks > 0) {
            // Decrementing first means a 14-frame burst contributes 13/14 × 0.85 on its first
            // frame and 0 on its last.
            --frightTicks;
            dread = Math.max(dread, (frightTicks / 14.0F) * 0.85F);
        }
        FogClientState.setDread(dread);
        // Because setDread runs before this return, dreadFovPulse also sees small values.
        if (dread <= 0.01F) return;

        int w = g.m_280182_();
        int h = g.m_280206_();
        // Peak alpha is 0.78 of full, about 199.
        int alpha = Math.round(Mth.m_14036_(dread, 0.0F, 1.0F) * 0.78F * 255.0F);
        int edge = Math.max(10, h / 6);
        int side = Math.max(8, w / 10);
        g.m_280024_(0, 0, w, edge, alpha << 24, 0x00000000);
        g.m_280024_(0, h - edge, w, h, 0x00000000, alpha << 24);
        g.m_280024_(0, 0, side, h, alpha << 24, 0x00000000);
        g.m_280024_(w - side, 0, w, h, alpha << 24, 0x00000000);
    }

    @SubscribeEvent
    public static void dreadFovPulse(ViewportEvent.ComputeFov event) {
        if (!FogConfig.DREAD_EFFECTS.get()) return;
        float dread = FogClientState.dread();
        if (dread <= 0.02F) return;
        double seconds = FogClientState.clientSeconds();
        // The beat rises from 1.1 Hz toward 2.7 Hz as dread approaches 1.
        double beat = Math.sin(seconds * Math.PI * 2.0 * (1.1 + 1.6 * dread));
        // E.g. dread 1 swings up to ±0.9, and frightTicks 7 adds 1.1 on top.
        double pulse = beat * 0.9 * dread + (frightTicks > 0 ? (frightTicks / 14.0F) * 2.2 : 0.0);
        event.setFOV(event.getFOV() + pulse);
    }

    private static void renderUnderBed(GuiGraphics g) {
        int w = g.m_280182_();
        int h = g.m_280206_();
        // A heavy top band of at least 28, lighter sides and the lightest bottom, at fixed alphas
        // 0xA8, 0x5A and 0x3A.
        int top = Math.max(28, h / 7);
        int side = Math.max(16, w / 18);
        int bottom = Math.max(8, h / 20);
        g.m_280509_(0, 0, w, top, 0xA8000000);
        g.m_280509_(0, 0, side, h, 0x5A000000);
        g.m_280509_(w - side, 0, w, h, 0x5A000000);
        g.m_280509_(0, h - bottom, w, h, 0x3A000000);
    }

    @SubscribeEvent
    public static void renderFog(ViewportEvent.RenderFog event) {
        // No custom fog while the sanctuary flag is set.
        if (FogClientState.sanctuary()) return;
        // Only the NONE fog type is changed; other fog types keep vanilla settings.
        if (!FogConfig.PERMANENT_FOG.get() || event.getType() != FogType.NONE) return;
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ == null) return;
        // Light relief removes at most half the strength here, while the night tint loses all of
        // it.
        float strength = FogClientState.fogStrength(event.getPartialTick()) * (1.0F - HorrorClientEvents.lightRelief() * 0.5F);

        if (!FogClientState.fogActive()) {
            // Before the fog is active, pull the vanilla fog planes in as the strength rises.
            if (strength <= 0.0F) return;
            float vanillaFar = event.getFarPlaneDistance();
            // At full strength the far plane drops to 15% of vanilla, e.g. strength 0.5 gives
            // 0.575 times.
            float creepFar = vanillaFar * (1.0F - 0.85F * strength);
            event.setNearPlaneDistance(Mth.m_14179_(strength / FogAtmosphere.MAX_CREEP, event.getNearPlaneDistance(), creepFar * 0.25F));
            // Keeps the far plane at least one unit past the near plane.
            event.setFarPlaneDistance(Math.max(event.getNearPlaneDistance() + 1.0F, creepFar));
            // Forge applies the changed plane distances only when this event is canceled.
            event.setCanceled(true);
            return;
        }

        // Active fog: shrink toward the configured view distance; light relief pushes it back out.
        float vanillaFar = event.getFarPlaneDistance();
        // The target never goes below 8, and full light relief adds 20, e.g. view 16 with relief
        // 0.5 gives 26.
        float targetFar = Math.max(8.0F, FogConfig.FOG_VIEW_DISTANCE.get()) + HorrorClientEvents.lightRelief() * 20.0F;
        float creep = FogClientState.arrivalCreepStrength();
        float creepFar = vanillaFar * (1.0F - 0.85F * creep);
        float creepNear = Mth.m_14179_(creep / FogAtmosphere.MAX_CREEP, event.getNearPlaneDistance(), creepFar * 0.25F);
        // Strength lerps from the creep planes to the target, so at strength 1 far equals
        // targetFar.
        float far = Mth.m_14179_(strength, creepFar, targetFar);
        // The near target is capped at 2, e.g. targetFar 16 gives 1.44.
        float near = Mth.m_14179_(strength, creepNear, Math.min(2.0F, targetFar * 0.09F));
        event.setNearPlaneDistance(near);
        event.setFarPlaneDistance(Math.max(near + 1.0F, far));
        event.setCanceled(true);
    }

    @SubscribeEvent
    public static void fogColor(ViewportEvent.ComputeFogColor event) {
        if (FogClientState.sanctuary()) return; // see renderFog above
        float strength = FogClientState.fogStrength(event.getPartialTick()) * (1.0F - HorrorClientEvents.lightRelief() * 0.5F);
        if (!FogClientState.fogActive()) {
            if (strength <= 0.0F) return;
            // Blending is capped at 0.7 toward the grey haze, so some vanilla colour always
            // remains.
            float blend = strength * 0.7F;
            event.setRed(Mth.m_14179_(blend, event.getRed(), 0.55F));
            event.setGreen(Mth.m_14179_(blend, event.getGreen(), 0.58F));
            event.setBlue(Mth.m_14179_(blend, event.getBlue(), 0.62F));
            return;
        }
        // This check covers only the active phase; the haze above does not depend on
        // PERMANENT_FOG.
        if (!FogConfig.PERMANENT_FOG.get()) return;
        // Blend from the grey arrival haze toward a dark fog colour as the strength rises.
        float creepBlend = FogClientState.arrivalCreepStrength() * 0.7F;
        // Two nested lerps: first toward the grey haze by creepBlend, then toward near-black by
        // strength, so strength 1 gives exactly 0.035, 0.045 and 0.075.
        float red = Mth.m_14179_(strength, Mth.m_14179_(creepBlend, event.getRed(), 0.55F), 0.035F);
        float green = Mth.m_14179_(strength, Mth.m_14179_(creepBlend, event.getGreen(), 0.58F), 0.045F);
        float blue = Mth.m_14179_(strength, Mth.m_14179_(creepBlend, event.getBlue(), 0.62F), 0.075F);
        event.setRed(red);
        event.setGreen(green);
        event.setBlue(blue);
    }

}
