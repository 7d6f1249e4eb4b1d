// Stand-in for net.minecraftforge.eventbus.api.Event: base of every event posted on a bus.
package net.minecraftforge.eventbus.api;

public class Event {
    private boolean canceled;

    /** Cancelable events carry @Cancelable, as in Forge. */
    public boolean isCancelable() { return getClass().isAnnotationPresent(Cancelable.class) || (getClass().getSuperclass() != null && getClass().getSuperclass().isAnnotationPresent(Cancelable.class)); }

    public boolean isCanceled() { return canceled; }

    public void setCanceled(boolean cancel) {
        if (!isCancelable()) throw new UnsupportedOperationException("Attempted to cancel an uncancelable event " + getClass().getName());
        canceled = cancel;
    }
}
