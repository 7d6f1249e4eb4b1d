// Stand-in for net.minecraftforge.eventbus.api.IEventBus: the calls the mod makes on an event bus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    void register(Object target);

    <T extends Event> void addListener(Consumer<T> consumer);

    <T extends Event> void addListener(EventPriority priority, Consumer<T> consumer);

    boolean post(Event event);
}
