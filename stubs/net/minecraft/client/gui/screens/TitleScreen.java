// Stand-in for net.minecraft.client.gui.screens.TitleScreen: the members the mod calls, with plain bodies.
package net.minecraft.client.gui.screens;

public class TitleScreen extends net.minecraft.client.gui.screens.Screen {

    public TitleScreen() { super(net.minecraft.network.chat.Component.m_237110_("narrator.screen.title")); }
    public static net.minecraft.client.renderer.CubeMap f_96716_; // CUBE_MAP
    public net.minecraft.client.gui.components.SplashRenderer f_96721_; // splash
    public net.minecraft.client.renderer.PanoramaRenderer f_96729_; // panorama
    public static net.minecraft.network.chat.Component f_169438_; // COPYRIGHT_TEXT
    public net.minecraft.client.gui.components.LogoRenderer f_263781_; // logoRenderer
}
