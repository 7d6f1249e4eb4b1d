// Stand-in for net.minecraft.client.gui.components.SplashRenderer: the members the mod calls, with plain bodies.
package net.minecraft.client.gui.components;

public class SplashRenderer {

    protected final String splash;


    public SplashRenderer(String splash) { this.splash = splash; }
    public void m_280672_(net.minecraft.client.gui.GuiGraphics a0, int a1, net.minecraft.client.gui.Font a2, int a3) { } // render
}
