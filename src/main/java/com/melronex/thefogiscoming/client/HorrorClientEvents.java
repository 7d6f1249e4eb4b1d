/*
 * Keeps client-side stamina and light-relief state, drives a breathing loop and a death flash from
 * it, and draws a stamina bar with a flashlight charge readout above the hotbar. Stamina and the
 * exhausted flag arrive through syncStamina; each end-of-tick pass smooths them into display
 * values and starts, resumes or fades the breathing sound. The overlay handlers read the same
 * static fields. When no world or player is loaded, all of it is reset, which also stops the
 * breathing sound.
 */
package com.melronex.thefogiscoming.client;

import com.melronex.thefogiscoming.common.FogLightRelief;
import com.melronex.thefogiscoming.common.FogSounds;
import com.melronex.thefogiscoming.item.FlashlightItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "thefogiscoming", value = Dist.CLIENT)
public final class HorrorClientEvents {
    public static final int HUD_BOTTOM_OFFSET = 66;
    public static final int HUD_BAR_WIDTH = 160;

    private static int stamina = 100;
    private static boolean exhausted;
    private static float displayStamina = 100.0F;
    private static float relief;
    private static int deathFlash;
    private static BreathingSound breathing;

    private HorrorClientEvents() {
    }

    public static int lampY(int height) {
        // Eighteen pixels above the stamina bar's baseline: on a 240-high screen this gives 240 −
        // 66 − 18 = 156.
        return height - HUD_BOTTOM_OFFSET - 18;
    }

    /** Main hand wins; otherwise only an off-hand flashlight appears. */
    public static ItemStack lampForHud(Player player) {
        if (player.m_21205_().m_41720_() instanceof FlashlightItem)
            return player.m_21205_();
        if (player.m_21206_().m_41720_() instanceof FlashlightItem)
            return player.m_21206_();
        return ItemStack.f_41583_;
    }

    public static int staminaValue() {
        return stamina;
    }

    public static boolean breathingFading() {
        return breathing != null && breathing.fading;
    }

    public static float breathingVolume() {
        return breathing == null ? 0.0F : breathing.currentVolume();
    }

    public static boolean breathingActive() {
        return breathing != null && Minecraft.m_91087_().m_91106_().m_120403_(breathing);
    }

    public static float lightRelief() {
        return relief;
    }

    public static void syncStamina(int value, boolean tired) {
        // Out-of-range values are clamped, so 130 is stored as 100 and −5 as 0.
        stamina = Mth.m_14045_(value, 0, 100);
        exhausted = tired;
    }

    /** Plays the fog death sound and starts the red screen-edge flash. */
    public static void fogDeath() {
        Minecraft mc = Minecraft.m_91087_();
        mc.m_91106_().m_120367_(SimpleSoundInstance.m_119755_(FogSounds.FOG_DEATH.get(), 1.0F, 1.0F));
        // Thirty ticks, matching the divisor in deathPulse so the flash starts at full strength.
        deathFlash = 30;
    }

    public static void reset() {
        stamina = 100;
        displayStamina = 100.0F;
        exhausted = false;
        relief = 0.0F;
        deathFlash = 0;
        if (breathing != null) Minecraft.m_91087_().m_91106_().m_120399_(breathing);
        breathing = null;
    }

    @SubscribeEvent
    public static void tick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        Minecraft mc = Minecraft.m_91087_();
        // With no world or player, all state is cleared so nothing carries over into the next
        // world.
        if (mc.f_91073_ == null || mc.f_91074_ == null) {
            reset();
            return;
        }
        // While paused, the flash countdown, the smoothing and the breathing control all freeze.
        if (mc.m_91104_()) return;
        if (deathFlash > 0) --deathFlash;

        // Moves 28% of the remaining gap each tick: dropping from 100 to 50 gives 86, then about
        // 75.9.
        displayStamina = Mth.m_14179_(0.28F, displayStamina, stamina);
        relief = Mth.m_14179_(0.1F, relief, FogLightRelief.at(mc.f_91074_));

        if (exhausted && !mc.f_91074_.m_7500_() && !mc.f_91074_.m_5833_()) {
            mc.f_91074_.m_6858_(false);
        }

        // 35 is the same threshold the breathing sound uses to fade itself out and the bar uses
        // for its warning colour.
        boolean tired = (stamina < 35 || exhausted) && mc.f_91074_.m_6084_()
                && !mc.f_91074_.m_7500_() && !mc.f_91074_.m_5833_();
        if (tired) {
            // A finished sound is replaced by a new instance, while a live one that was fading is
            // brought back instead.
            if (breathing == null || breathing.m_7801_()) {
                breathing = new BreathingSound();
                mc.m_91106_().m_120367_(breathing);
            } else breathing.cancelFade();
        } else if (breathing != null) {
            breathing.fadeOut();
            // The reference is kept until the fade ends, so becoming tired again mid-fade cancels
            // the fade rather than starting a second sound.
            if (breathing.m_7801_()) breathing = null;
        }
    }

    @SubscribeEvent
    public static void hud(RenderGuiOverlayEvent.Post event) {
        if (!event.getOverlay().id().equals(VanillaGuiOverlay.HOTBAR.id())) return;
        Minecraft mc = Minecraft.m_91087_();

        // Hidden with F1 and for spectators and creative players.
        if (mc.f_91074_ == null || mc.f_91066_.f_92062_
                || mc.f_91074_.m_5833_() || mc.f_91074_.m_7500_()) return;

        GuiGraphics g = event.getGuiGraphics();
        int w = g.m_280182_();
        int h = g.m_280206_();

        g.m_280168_().m_85836_();
        // Drawn at 0.75 scale around a point centred horizontally, so the 160-unit bar covers 120
        // screen pixels.
        g.m_280168_().m_252880_(w / 2.0F, h - HUD_BOTTOM_OFFSET, 0.0F);
        g.m_280168_().m_85841_(0.75F, 0.75F, 1.0F);
        int x = -HUD_BAR_WIDTH / 2;
        int y = 0;
        int width = HUD_BAR_WIDTH;
        g.m_280509_(x - 1, y - 1, x + width + 1, y + 5, 0xC0151C20);
        g.m_280509_(x, y, x + width, y + 4, 0xBA090E11);
        int color = exhausted ? 0xFFB94337 : stamina < 35 ? 0xFFE0A24B : 0xFF9DBBAE;
        // Fill follows the smoothed value, not the synced one: at 50 it spans 80 of the 160 units.
        g.m_280509_(x, y, x + Math.round(width * displayStamina / 100.0F), y + 4, color);
        String label = exhausted ? "EXHAUSTED" : "STAMINA";
        g.m_280056_(mc.f_91062_, label, x, y - 10, exhausted ? 0xFFEB9A8F : 0xFF9AA8AC, false);
        String value = stamina + "%";
        g.m_280056_(mc.f_91062_, value, x + width - mc.f_91062_.m_92895_(value), y - 10, 0xFFB9C6C8, false);

        ItemStack lamp = lampForHud(mc.f_91074_);
        if (lamp.m_41720_() instanceof FlashlightItem) {
            // Charge as a whole percent of the maximum; at or below 20 the text is drawn in the
            // warning colour.
            int battery = Math.round(FlashlightItem.charge(lamp) * 100.0F
                    / FlashlightItem.MAX_CHARGE);
            String b = "LAMP " + battery + "%";
            g.m_280056_(mc.f_91062_, b, -mc.f_91062_.m_92895_(b) / 2, y - 24,
                    battery <= 20 ? 0xFFE0A24B : 0xFF879795, false);
        }
        g.m_280168_().m_85849_();
    }

    @SubscribeEvent
    public static void deathPulse(RenderGuiOverlayEvent.Post event) {
        if (deathFlash <= 0 || !event.getOverlay().id().equals(VanillaGuiOverlay.HOTBAR.id())) return;
        GuiGraphics g = event.getGuiGraphics();
        // Alpha falls linearly from 65 toward zero with the countdown: 15 ticks left gives 32.5,
        // rounded to 33.
        int alpha = Math.round(deathFlash / 30.0F * 65.0F);
        // Each band is a fifth of the screen height, at least 16: 48 pixels on a 240-high screen.
        int edge = Math.max(16, g.m_280206_() / 5);
        int color = (alpha << 24) | 0x6B1218;
        // The top band shades from the tint at the edge to transparent toward the middle, and the
        // bottom band mirrors it.
        g.m_280024_(0, 0, g.m_280182_(), edge, color, 0);
        g.m_280024_(0, g.m_280206_() - edge, g.m_280182_(), g.m_280206_(), 0, color);
    }

    private static final class BreathingSound extends AbstractTickableSoundInstance {
        private boolean fading;
        private int fadeTicks;
        private float fadeStart;
        float currentVolume() { return this.f_119573_; }
        /**
         * Only the first call records the starting level, so repeated calls each tick don't
         * restart the fade.
         */
        void fadeOut() { if (!fading) { fading = true; fadeTicks = 20; fadeStart = f_119573_; } }
        void cancelFade() { fading = false; fadeTicks = 0; }

        BreathingSound() {
            super(FogSounds.BREATHING.get(), SoundSource.PLAYERS, RandomSource.m_216327_());
            this.f_119578_ = true;
            this.f_119579_ = 0;
            this.f_119582_ = true;
            this.f_119580_ = SoundInstance.Attenuation.NONE;
            this.f_119573_ = 0.45F;
            this.f_119574_ = 1.0F;
        }

        @Override
        public void m_7788_() {
            Minecraft mc = Minecraft.m_91087_();
            if (mc.f_91074_ == null || !mc.f_91074_.m_6084_() || mc.f_91074_.m_5833_()
                    || mc.f_91074_.m_7500_()) {
                m_119609_();
                return;
            }
            if (stamina >= 35 && !exhausted) {
                fadeOut();
            }
            if (fading) {
                // Volume falls linearly from its level when the fade began: from 0.6 it is 0.3
                // after 10 ticks, and the sound stops after 20.
                f_119573_ = fadeStart * Math.max(0, --fadeTicks) / 20.0F;
                if (fadeTicks <= 0) m_119609_();
                return;
            }
            // Below 35 stamina, volume rises as stamina falls, within 0.20 to 0.80: 20 stamina
            // gives 15/35 × 0.60 + 0.20 ≈ 0.46, and exhaustion jumps straight to 0.80.
            f_119573_ = exhausted ? 0.80F : Mth.m_14036_((35 - stamina) / 35.0F * 0.60F + 0.20F, 0.20F, 0.80F);
            f_119574_ = exhausted ? 1.0F : 0.95F;
        }
    }
}
