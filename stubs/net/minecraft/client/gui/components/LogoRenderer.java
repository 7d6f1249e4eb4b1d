// Stand-in for net.minecraft.client.gui.components.LogoRenderer: the game's title logo.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

public class LogoRenderer {
    public LogoRenderer(boolean keepLogoThroughFade) { }

    public void m_280037_(GuiGraphics g, int width, float alpha) { m_280118_(g, width, alpha, 30); } // renderLogo

    public void m_280118_(GuiGraphics g, int width, float alpha, int y) { // renderLogo
        // Alpha is ignored; the game fades the logo with it.
        g.m_280163_(new ResourceLocation("textures/gui/title/minecraft.png"), width / 2 - 128, y, 0, 0, 256, 44, 256, 64);
    }
}
