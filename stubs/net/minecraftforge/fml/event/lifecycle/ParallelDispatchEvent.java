// Stand-in for net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent: a setup event; work queued with
// enqueueWork runs when the loader calls runQueuedWork, as on Forge's main thread.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public class ParallelDispatchEvent extends Event implements IModBusEvent {
    private final List<Runnable> queued = new ArrayList<>();

    public CompletableFuture<Void> enqueueWork(Runnable work) {
        queued.add(work);
        return CompletableFuture.completedFuture(null);
    }

    public void runQueuedWork() {
        queued.forEach(Runnable::run);
        queued.clear();
    }
}
