// Stand-in for net.minecraft.client.gui.screens.TitleScreen: the main menu: panorama, logo, splash and its buttons.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.LogoRenderer;
import net.minecraft.client.gui.components.SplashRenderer;
import net.minecraft.client.renderer.CubeMap;
import net.minecraft.client.renderer.PanoramaRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class TitleScreen extends Screen {
    public static final CubeMap f_96716_ = new CubeMap(new ResourceLocation("textures/gui/title/background/panorama")); // CUBE_MAP
    public static final Component f_169438_ = Component.m_237113_("Copyright Mojang AB. Do not distribute!"); // COPYRIGHT_TEXT
    public SplashRenderer f_96721_; // splash
    public PanoramaRenderer f_96729_ = new PanoramaRenderer(f_96716_); // panorama
    public LogoRenderer f_263781_ = new LogoRenderer(false); // logoRenderer

    public TitleScreen() { super(Component.m_237113_("Title screen")); }

    @Override
    protected void m_7856_() { // init
        int y = f_96544_ / 4 + 48;
        for (String label : new String[] {"Singleplayer", "Multiplayer", "Mods"}) {
            // Clicks do nothing here; in the game these buttons open their screens or quit.
            m_142416_(Button.m_253074_(Component.m_237113_(label), b -> { }).m_252987_(f_96543_ / 2 - 100, y, 200, 20).m_253136_());
            y += 24;
        }
        m_142416_(Button.m_253074_(Component.m_237113_("Options..."), b -> { }).m_252987_(f_96543_ / 2 - 100, y + 12, 98, 20).m_253136_());
        m_142416_(Button.m_253074_(Component.m_237113_("Quit Game"), b -> { }).m_252987_(f_96543_ / 2 + 2, y + 12, 98, 20).m_253136_());
    }

    @Override
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) { // render
        f_96729_.m_110003_(partialTick, 1);
        f_263781_.m_280118_(g, f_96543_, 1, 30);
        if (f_96721_ != null) f_96721_.m_280672_(g, f_96543_, f_96547_, 0xFF000000);
        super.m_88315_(g, mouseX, mouseY, partialTick);
    }
}
