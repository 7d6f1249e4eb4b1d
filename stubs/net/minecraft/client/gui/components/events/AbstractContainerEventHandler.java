// Stand-in for net.minecraft.client.gui.components.events.AbstractContainerEventHandler: the members the mod calls, with plain bodies.
package net.minecraft.client.gui.components.events;

public abstract class AbstractContainerEventHandler implements net.minecraft.client.gui.components.events.ContainerEventHandler {
}
