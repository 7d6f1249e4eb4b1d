// Stand-in for net.minecraftforge.client.event.RenderGuiEvent: the members the mod calls, with plain bodies.
package net.minecraftforge.client.event;

public class RenderGuiEvent {

    public static class Post {
    }
}
