// Stand-in for net.minecraft.client.gui.components.SplashRenderer: the yellow splash beside the title logo.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;

public class SplashRenderer {
    protected final String splash;

    public SplashRenderer(String splash) { this.splash = splash; }

    public void m_280672_(GuiGraphics g, int width, Font font, int color) { g.m_280137_(font, splash, width / 2 + 90, 70, 0xFFFF00 | color); } // render
}
