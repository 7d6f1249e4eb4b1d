// Stand-in for net.minecraft.client.gui.components.events.GuiEventListener: the members the mod calls, with plain bodies.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener extends net.minecraft.client.gui.components.TabOrderedElement {
}
