// Stand-in for net.minecraftforge.client.event.ViewportEvent: the members the mod calls, with plain bodies.
package net.minecraftforge.client.event;

public class ViewportEvent {

    public static class ComputeCameraAngles {
    }

    public static class ComputeFogColor {
    }

    public static class ComputeFov {
    }

    public static class RenderFog {
    }
}
