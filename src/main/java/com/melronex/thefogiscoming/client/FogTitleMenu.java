/*
 * Restyles the vanilla title screen after it initialises: it swaps the panorama, logo and splash
 * text according to FogMenuConfig. The original logo is remembered per screen, so turning the
 * custom title off later can put it back. Splash lines are read once from a mod resource and
 * cached, and an empty or unreadable file falls back to a fixed line. Three nested renderer
 * subclasses draw a darkened panorama, a size-fitted logo image and a coloured splash.
 */
package com.melronex.thefogiscoming.client;

import com.melronex.thefogiscoming.common.FogMenuConfig;
import com.mojang.blaze3d.systems.RenderSystem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.LogoRenderer;
import net.minecraft.client.gui.components.SplashRenderer;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.renderer.CubeMap;
import net.minecraft.client.renderer.PanoramaRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "thefogiscoming", value = Dist.CLIENT)
public final class FogTitleMenu {
    private FogTitleMenu() {
    }

    public static final ResourceLocation LOGO = new ResourceLocation("thefogiscoming", "textures/gui/title/fog_logo.png");
    public static final ResourceLocation SPLASHES = new ResourceLocation("thefogiscoming", "texts/splashes.txt");
    public static final String FALLBACK_SPLASH = "The walls will not hold.";
    /**
     * RGB only; the alpha byte is taken from the splash renderer's colour argument.
     */
    public static final int SPLASH_COLOR = 0xDDD29A;
    public static final int SPLASH_OFFSET = 30;

    private static final PanoramaRenderer FOG_PANORAMA = new FogPanorama(
            new CubeMap(new ResourceLocation("thefogiscoming", "textures/gui/title/background/panorama")));
    private static final PanoramaRenderer VANILLA_PANORAMA = new PanoramaRenderer(TitleScreen.f_96716_);
    private static final FogLogo FOG_LOGO = new FogLogo();
    /**
     * Weak keys let closed title screens be garbage-collected along with their stored logo.
     */
    private static final Map<TitleScreen, LogoRenderer> ORIGINAL_LOGOS = new WeakHashMap<>();
    private static List<String> splashes;

    /**
     * LOW priority runs this after normal-priority Init.Post handlers, so these swaps take
     * precedence over theirs.
     */
    @SubscribeEvent(priority = EventPriority.LOW)
    public static void init(ScreenEvent.Init.Post event) {
        if (event.getScreen() instanceof TitleScreen title) {
            apply(title);
        }
    }

    public static void apply(TitleScreen title) {
        title.f_96729_ = FogMenuConfig.PANORAMA.get() ? FOG_PANORAMA : VANILLA_PANORAMA;
        // Records only a non-fog logo, so calling apply again never overwrites the remembered
        // original with FogLogo.
        if (!(title.f_263781_ instanceof FogLogo)) {
            ORIGINAL_LOGOS.put(title, title.f_263781_);
        }
        if (FogMenuConfig.TITLE.get()) {
            title.f_263781_ = FOG_LOGO;
        } else if (title.f_263781_ instanceof FogLogo) {
            // If no original was recorded, a fresh LogoRenderer(false) is used instead.
            title.f_263781_ = ORIGINAL_LOGOS.getOrDefault(title, new LogoRenderer(false));
        }
        if (!FogMenuConfig.SPLASHES.get()) {
            title.f_96721_ = null;
        } else if (!(title.f_96721_ instanceof FogSplash)) {
            title.f_96721_ = new FogSplash(randomSplash());
        }
    }

    public static String randomSplash() {
        if (splashes == null) {
            try (var stream = Minecraft.m_91087_().m_91098_().m_215595_(SPLASHES);
                 var reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8))) {
                // Trims each line and drops blank lines and lines starting with '#'.
                splashes = reader.lines().map(String::trim).filter(x -> !x.isEmpty() && !x.startsWith("#")).toList();
            } catch (IOException exception) {
                // A read failure caches an empty list, so the file is not retried and the fallback
                // line is used.
                splashes = List.of();
            }
        }
        return splashes.isEmpty()
                ? FALLBACK_SPLASH
                : splashes.get(ThreadLocalRandom.current().nextInt(splashes.size()));
    }

    public static final class FogPanorama extends PanoramaRenderer {
        FogPanorama(CubeMap map) {
            super(map);
        }

        @Override
        public void m_110003_(float nonReducedFade, float panoramaFade) {
            super.m_110003_(nonReducedFade, panoramaFade);
            Minecraft mc = Minecraft.m_91087_();
            GuiGraphics g = new GuiGraphics(mc, mc.m_91269_().m_110104_());
            // Darken the panorama with a faint black overlay.
            int alpha = Math.round(24.0F * Math.max(0, Math.min(1, panoramaFade)));
            RenderSystem.enableBlend();
            g.m_280509_(0, 0, mc.m_91268_().m_85445_(), mc.m_91268_().m_85446_(), alpha << 24);
            g.m_280262_();
        }
    }

    public static final class FogLogo extends LogoRenderer {
        FogLogo() {
            super(false);
        }

        @Override
        public void m_280118_(GuiGraphics g, int width, float alpha, int ignored) {
            int height = Minecraft.m_91087_().m_91268_().m_85446_();
            // height/4 + 48 is the row the logo must stay above.
            int baseline = height / 4 + 48;
            // Fit the 1200x377 logo above the first button row, keeping its aspect ratio.
            int w = Math.min(300, width - 48);
            // The height is capped at baseline - 38 (at least 1), and the width is then recomputed
            // from it to keep the aspect ratio; for example, at 427x240 the baseline is 108, w
            // starts at 300, h = min(94, 70) = 70, and w becomes 222.
            int h = Math.max(1, Math.min((int) (w * 377.0F / 1200.0F), baseline - 38));
            w = (int) (h * 1200.0F / 377.0F);
            RenderSystem.enableBlend();
            g.m_280246_(1, 1, 1, alpha);
            g.m_280168_().m_85836_();
            g.m_280168_().m_252880_((width - w) / 2.0F, 10.0F, 0.0F);
            // Scales the full 1200x377 texture down to w by h after centring and moving it 10
            // pixels from the top.
            g.m_280168_().m_85841_(w / 1200.0F, h / 377.0F, 1.0F);
            g.m_280163_(LOGO, 0, 0, 0.0F, 0.0F, 1200, 377, 1200, 377);
            g.m_280168_().m_85849_();
            // Resets the shader colour so the alpha does not leak into later GUI draws.
            g.m_280246_(1, 1, 1, 1);
        }
    }

    public static final class FogSplash extends SplashRenderer {
        private final String text;

        FogSplash(String text) {
            super(text);
            this.text = text;
        }

        public String text() {
            return text;
        }

        @Override
        public void m_280672_(GuiGraphics g, int width, Font font, int alpha) {
            int height = Minecraft.m_91087_().m_91268_().m_85446_();
            // Centred at height/4 + SPLASH_OFFSET; only the top byte of the passed int is kept as
            // alpha.
            g.m_280137_(font, text, width / 2, height / 4 + SPLASH_OFFSET, SPLASH_COLOR | (alpha & 0xFF000000));
        }
    }
}
