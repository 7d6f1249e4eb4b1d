// Stand-in for net.minecraftforge.client.event.InputEvent: the members the mod calls, with plain bodies.
package net.minecraftforge.client.event;

public class InputEvent {

    public static class InteractionKeyMappingTriggered {
    }

    public static class Key {
    }

    public static class MouseScrollingEvent {
    }
}
