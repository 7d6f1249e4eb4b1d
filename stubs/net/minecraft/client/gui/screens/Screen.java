// Stand-in for net.minecraft.client.gui.screens.Screen: the members the mod calls, with plain bodies.
package net.minecraft.client.gui.screens;

public abstract class Screen extends net.minecraft.client.gui.components.events.AbstractContainerEventHandler implements net.minecraft.client.gui.components.Renderable {

    protected Screen(net.minecraft.network.chat.Component title) { this.f_96539_ = title; }
    public void m_6575_(net.minecraft.client.Minecraft a0, int a1, int a2) { } // init
    public void m_7379_() { } // onClose
    protected void m_7856_() { } // init
    protected final net.minecraft.network.chat.Component f_96539_; // title
    public net.minecraft.client.Minecraft f_96541_; // minecraft
    public int f_96543_; // width
    public int f_96544_; // height
    public net.minecraft.client.gui.Font f_96547_; // font
    public <T extends net.minecraft.client.gui.components.events.GuiEventListener & net.minecraft.client.gui.components.Renderable & net.minecraft.client.gui.narration.NarratableEntry> T m_142416_(T a0) { return null; } // addRenderableWidget
    public net.minecraft.network.chat.Component m_142562_() { return null; } // getNarrationMessage
    public final java.util.List<net.minecraft.client.gui.components.Renderable> f_169369_ = new java.util.ArrayList<>(); // renderables
    public void m_232761_() { } // rebuildWidgets
    public void m_280273_(net.minecraft.client.gui.GuiGraphics a0) { } // renderBackground
}
