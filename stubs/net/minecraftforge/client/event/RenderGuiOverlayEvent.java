// Stand-in for net.minecraftforge.client.event.RenderGuiOverlayEvent: the members the mod calls, with plain bodies.
package net.minecraftforge.client.event;

public class RenderGuiOverlayEvent {

    public static class Post {
    }

    public static class Pre {
    }
}
