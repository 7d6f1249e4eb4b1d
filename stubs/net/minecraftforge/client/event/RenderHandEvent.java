// Stand-in for net.minecraftforge.client.event.RenderHandEvent: the members the mod calls, with plain bodies.
package net.minecraftforge.client.event;

public class RenderHandEvent {
}
