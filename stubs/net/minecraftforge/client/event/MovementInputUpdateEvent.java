// Stand-in for net.minecraftforge.client.event.MovementInputUpdateEvent: the members the mod calls, with plain bodies.
package net.minecraftforge.client.event;

public class MovementInputUpdateEvent extends net.minecraftforge.event.entity.player.PlayerEvent {

    private final net.minecraft.client.player.Input input;


    public MovementInputUpdateEvent(net.minecraft.world.entity.player.Player player, net.minecraft.client.player.Input input) { super(player); this.input = input; }


    public net.minecraft.client.player.Input getInput() { return input; }
}
