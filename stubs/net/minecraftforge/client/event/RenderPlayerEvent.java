// Stand-in for net.minecraftforge.client.event.RenderPlayerEvent: the members the mod calls, with plain bodies.
package net.minecraftforge.client.event;

public abstract class RenderPlayerEvent extends net.minecraftforge.event.entity.player.PlayerEvent {

    protected RenderPlayerEvent(net.minecraft.world.entity.player.Player player) { super(player); }

    public static class Pre extends net.minecraftforge.client.event.RenderPlayerEvent {

        public Pre(net.minecraft.world.entity.player.Player player) { super(player); }
    }
}
