// Stand-in for net.minecraft.client.gui.components.LogoRenderer: the members the mod calls, with plain bodies.
package net.minecraft.client.gui.components;

public class LogoRenderer {

    private final boolean keepLogoThroughFade;


    public LogoRenderer(boolean keepLogoThroughFade) { this.keepLogoThroughFade = keepLogoThroughFade; }
    public void m_280037_(net.minecraft.client.gui.GuiGraphics a0, int a1, float a2) { } // renderLogo
    public void m_280118_(net.minecraft.client.gui.GuiGraphics a0, int a1, float a2, int a3) { } // renderLogo
}
