// Stand-in for net.minecraft.util.thread.BlockableEventLoop: the members the mod calls, with plain bodies.
package net.minecraft.util.thread;

public abstract class BlockableEventLoop<R extends Runnable> implements net.minecraft.util.profiling.metrics.ProfilerMeasured, net.minecraft.util.thread.ProcessorHandle<R> {

    private final java.util.Queue<Runnable> pending = new java.util.concurrent.ConcurrentLinkedQueue<>();


    /** Queues work for the loop's thread; it runs at the next runAllTasks. */

    public void execute(Runnable task) { pending.add(task); }


    public void runAllTasks() { for (Runnable task; (task = pending.poll()) != null; ) task.run(); }
}
