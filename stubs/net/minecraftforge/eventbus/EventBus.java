// Stand-in for Forge's event bus: @SubscribeEvent methods and lambda listeners, by priority,
// dispatched to every listener whose event type the posted event is an instance of.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private record Listener(Class<?> type, EventPriority priority, boolean receiveCanceled, Consumer<Event> call, long order) {}

    private final List<Listener> listeners = new ArrayList<>();
    private long order;

    /** A class registers its static @SubscribeEvent methods, an object its instance ones. */
    @Override
    public void register(Object target) {
        boolean statics = target instanceof Class<?>;
        Class<?> type = statics ? (Class<?>) target : target.getClass();
        // Only this class's own declared methods are scanned, private ones included, whereas
        // Forge's bus finds public methods only, inherited ones included.
        for (Method method : type.getDeclaredMethods()) {
            SubscribeEvent sub = method.getAnnotation(SubscribeEvent.class);
            if (sub == null || Modifier.isStatic(method.getModifiers()) != statics) continue;
            if (method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0]))
                throw new IllegalArgumentException("Method " + method + " has @SubscribeEvent but does not take one Event");
            method.setAccessible(true);
            Object receiver = statics ? null : target;
            add(method.getParameterTypes()[0], sub.priority(), sub.receiveCanceled(), event -> {
                try {
                    method.invoke(receiver, event);
                } catch (ReflectiveOperationException e) {
                    Throwable cause = e.getCause() != null ? e.getCause() : e;
                    if (cause instanceof RuntimeException runtime) throw runtime;
                    if (cause instanceof Error error) throw error;
                    throw new RuntimeException(cause);
                }
            });
        }
    }

    @Override
    public <T extends Event> void addListener(Consumer<T> consumer) {
        addListener(EventPriority.NORMAL, consumer);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(EventPriority priority, Consumer<T> consumer) {
        Class<?> type = TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass());
        if (type == TypeResolver.Unknown.class) throw new IllegalStateException("Cannot tell the event type of " + consumer);
        add(type, priority, false, event -> consumer.accept((T) event));
    }

    private synchronized void add(Class<?> type, EventPriority priority, boolean receiveCanceled, Consumer<Event> call) {
        listeners.add(new Listener(type, priority, receiveCanceled, call, order++));
        listeners.sort(Comparator.comparing(Listener::priority).thenComparingLong(Listener::order));
    }

    /** Returns true when the event was canceled. */
    @Override
    public boolean post(Event event) {
        for (Listener listener : List.copyOf(listeners)) {
            if (!listener.type.isInstance(event)) continue;
            if (event.isCanceled() && !listener.receiveCanceled) continue;
            listener.call.accept(event);
        }
        return event.isCanceled();
    }
}
