// Stand-in for net.minecraftforge.client.event.RenderHandEvent: posted before a first-person hand is drawn; canceling hides it.
package net.minecraftforge.client.event;

import net.minecraft.world.InteractionHand;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

@Cancelable
public class RenderHandEvent extends Event {
    private final InteractionHand hand;

    public RenderHandEvent(InteractionHand hand) { this.hand = hand; }

    public InteractionHand getHand() { return hand; }
}
