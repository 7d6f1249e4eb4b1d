// Stand-in for net.minecraft.util.thread.ReentrantBlockableEventLoop: the members the mod calls, with plain bodies.
package net.minecraft.util.thread;

public abstract class ReentrantBlockableEventLoop<R extends Runnable> extends net.minecraft.util.thread.BlockableEventLoop<R> {
}
