// Stand-in for net.minecraftforge.client.event.ScreenEvent: the members the mod calls, with plain bodies.
package net.minecraftforge.client.event;

public class ScreenEvent {

    public static class Opening {
    }

    public static class Init {

        public static class Post {
        }
    }
}
