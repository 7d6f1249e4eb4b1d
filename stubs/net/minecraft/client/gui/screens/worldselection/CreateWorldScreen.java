// Stand-in for net.minecraft.client.gui.screens.worldselection.CreateWorldScreen: the members the mod calls, with plain bodies.
package net.minecraft.client.gui.screens.worldselection;

public class CreateWorldScreen extends net.minecraft.client.gui.screens.Screen {

    public CreateWorldScreen() { super(net.minecraft.network.chat.Component.m_237110_("selectWorld.create")); }
    public void m_100967_() { } // popScreen
}
