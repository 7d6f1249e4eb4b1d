// Stand-in for net.minecraft.client.gui.components.AbstractWidget: the members the mod calls, with plain bodies.
package net.minecraft.client.gui.components;

public abstract class AbstractWidget implements net.minecraft.client.gui.components.Renderable, net.minecraft.client.gui.components.events.GuiEventListener, net.minecraft.client.gui.layouts.LayoutElement, net.minecraft.client.gui.narration.NarratableEntry {

    public int x, y, width, height;

    protected net.minecraft.network.chat.Component message;


    protected AbstractWidget(int x, int y, int width, int height, net.minecraft.network.chat.Component message) { this.x = x; this.y = y; this.width = width; this.height = height; this.message = message; }


    public net.minecraft.network.chat.Component getMessage() { return message; }
    public void m_93666_(net.minecraft.network.chat.Component a0) { this.message = a0; } // setMessage
}
