// Stand-in for net.minecraft.util.thread.BlockableEventLoop: the members the mod calls, with plain bodies.
package net.minecraft.util.thread;

public abstract class BlockableEventLoop<R extends Runnable> implements net.minecraft.util.profiling.metrics.ProfilerMeasured, net.minecraft.util.thread.ProcessorHandle<R> {
}
