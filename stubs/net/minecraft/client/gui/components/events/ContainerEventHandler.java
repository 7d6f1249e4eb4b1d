// Stand-in for net.minecraft.client.gui.components.events.ContainerEventHandler: the members the mod calls, with plain bodies.
package net.minecraft.client.gui.components.events;

public interface ContainerEventHandler extends net.minecraft.client.gui.components.events.GuiEventListener {
}
