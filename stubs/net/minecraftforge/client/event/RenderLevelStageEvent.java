// Stand-in for net.minecraftforge.client.event.RenderLevelStageEvent: the members the mod calls, with plain bodies.
package net.minecraftforge.client.event;

public class RenderLevelStageEvent {

    public static class Stage {
    }
}
