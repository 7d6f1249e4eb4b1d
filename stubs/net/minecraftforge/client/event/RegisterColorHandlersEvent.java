// Stand-in for net.minecraftforge.client.event.RegisterColorHandlersEvent: the members the mod calls, with plain bodies.
package net.minecraftforge.client.event;

public abstract class RegisterColorHandlersEvent extends net.minecraftforge.eventbus.api.Event implements net.minecraftforge.fml.event.IModBusEvent {

    public static class Block extends net.minecraftforge.client.event.RegisterColorHandlersEvent {
    }

    public static class Item extends net.minecraftforge.client.event.RegisterColorHandlersEvent {
    }
}
