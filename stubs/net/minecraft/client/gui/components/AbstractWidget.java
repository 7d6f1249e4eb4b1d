// Stand-in for net.minecraft.client.gui.components.AbstractWidget: the members the mod calls, with plain bodies.
package net.minecraft.client.gui.components;

public abstract class AbstractWidget implements net.minecraft.client.gui.components.Renderable, net.minecraft.client.gui.components.events.GuiEventListener, net.minecraft.client.gui.layouts.LayoutElement, net.minecraft.client.gui.narration.NarratableEntry {
    public void m_93666_(net.minecraft.network.chat.Component a0) { } // setMessage
}
