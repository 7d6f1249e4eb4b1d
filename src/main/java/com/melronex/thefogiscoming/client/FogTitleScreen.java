/*
 * Replaces the game's title screen with this subclass whenever one is about to open, then draws it
 * with either panorama, a banner or the stock logo, an optional splash line and the usual branding
 * text. The splash is picked in m_7856_ from a text resource. Each call of m_88315_ reads three
 * FogMenuConfig switches, so toggling them changes the screen without reopening it.
 */
package com.melronex.thefogiscoming.client;

import com.melronex.thefogiscoming.common.FogMenuConfig;
import com.mojang.blaze3d.systems.RenderSystem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.LogoRenderer;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.renderer.CubeMap;
import net.minecraft.client.renderer.PanoramaRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.internal.BrandingControl;

@Mod.EventBusSubscriber(modid = "thefogiscoming", value = Dist.CLIENT)
public final class FogTitleScreen extends TitleScreen {

    /** Replacement banner, drawn as a 1200×377 image. */
    public static final ResourceLocation LOGO = new ResourceLocation("thefogiscoming", "textures/gui/title/fog_logo.png");

    @SubscribeEvent
    public static void opening(ScreenEvent.Opening e) {
        // The second check keeps an existing FogTitleScreen from being replaced by yet another new
        // instance.
        if (e.getNewScreen() instanceof TitleScreen && !(e.getNewScreen() instanceof FogTitleScreen))
            e.setNewScreen(new FogTitleScreen());
    }

    private final PanoramaRenderer custom = new PanoramaRenderer(
            new CubeMap(new ResourceLocation("thefogiscoming", "textures/gui/title/background/panorama")));
    private final PanoramaRenderer vanilla = new PanoramaRenderer(TitleScreen.f_96716_);
    private final LogoRenderer vanillaLogo = new LogoRenderer(false);
    /**
     * Kept when the splash resource cannot be read or has no usable lines.
     */
    private String splash = "The walls will not hold.";

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // One random entry from the custom splash list (lines starting with # and blanks ignored).
        try (InputStream stream = f_96541_.m_91098_()
                .m_215595_(new ResourceLocation("thefogiscoming", "texts/splashes.txt"));
             BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8))) {
            var list = reader.lines().map(String::trim).filter(x -> !x.isEmpty() && !x.startsWith("#")).toList();
            // The empty check matters because nextInt(0) throws.
            if (!list.isEmpty()) splash = list.get(ThreadLocalRandom.current().nextInt(list.size()));
        } catch (IOException ignored) {}
    }

    /** The splash text picked for this screen. */
    public String customSplash() {
        return splash;
    }

    @Override
    public void m_88315_(GuiGraphics g, int mx, int my, float partial) {
        RenderSystem.enableBlend();
        (FogMenuConfig.PANORAMA.get() ? custom : vanilla).m_110003_(partial, 1.0f);
        g.m_280509_(0, 0, f_96543_, f_96544_, 0x18000000);

        if (FogMenuConfig.TITLE.get()) {
            // Fit the banner within the width and above the menu buttons, keeping the
            // 1200×377 aspect ratio of the image.
            int menuTop = f_96544_ / 4 + 48;
            int maxW = Math.min(300, f_96543_ - 48);
            // Height is capped by both maxW's ratio and the room above the menu; e.g. 427×240
            // gives menuTop 108, maxW 300, maxH min(94, 70) = 70.
            int maxH = Math.min((int) (maxW * 377f / 1200f), menuTop - 38);
            // Width is derived back from the final height so the ratio holds when height was the
            // limit: 70 × 1200 / 377 truncates to 222, centred at x 102.5.
            int w = (int) (maxH * 1200f / 377f);
            // Push and pop confine the translate and scale to the banner.
            g.m_280168_().m_85836_();
            g.m_280168_().m_252880_((f_96543_ - w) / 2f, 10, 0);
            g.m_280168_().m_85841_(w / 1200f, maxH / 377f, 1f);
            // Drawn at full texture size in local units; the scale shrinks it to w × maxH.
            g.m_280163_(LOGO, 0, 0, 0f, 0f, 1200, 377, 1200, 377);
            g.m_280168_().m_85849_();
        } else {
            vanillaLogo.m_280037_(g, f_96543_, 1.0f);
        }
        if (FogMenuConfig.SPLASHES.get())
            g.m_280137_(f_96547_, splash, f_96543_ / 2, f_96544_ / 4 + FogTitleMenu.SPLASH_OFFSET, FogTitleMenu.SPLASH_COLOR);
        for (var widget : this.f_169369_) widget.m_88315_(g, mx, my, partial);

        // Lines stack upward from the bottom: index 0 at height-10, index 1 at height-20.
        BrandingControl.forEachLine(true, true, (i, line) ->
                g.m_280488_(f_96547_, line, 2, f_96544_ - (10 + i * 10), 0xB9C2BA));
        // Starting at height-20 leaves the bottom row free for the string drawn next.
        BrandingControl.forEachAboveCopyrightLine((i, line) ->
                g.m_280488_(f_96547_, line, f_96543_ - f_96547_.m_92895_(line) - 2, f_96544_ - (20 + i * 10), 0xB9C2BA));
        g.m_280430_(f_96547_, f_169438_, f_96543_ - f_96547_.m_92852_(f_169438_) - 2, f_96544_ - 10, 0xB9C2BA);
    }
}
