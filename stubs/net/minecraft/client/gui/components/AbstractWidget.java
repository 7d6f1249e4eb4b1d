// Stand-in for net.minecraft.client.gui.components.AbstractWidget: a widget with bounds and a label, drawn as the
// game's button sprite with the label on it.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.layouts.LayoutElement;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget implements Renderable, GuiEventListener, LayoutElement, NarratableEntry {
    public int x, y, width, height;
    protected Component message;

    protected AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public Component getMessage() { return message; }

    public void m_93666_(Component message) { this.message = message; } // setMessage

    @Override
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) { g.widget(message.getString(), x, y, width, height); } // render
}
