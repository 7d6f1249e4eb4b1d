// Stand-in for net.minecraft.util.thread.ProcessorHandle: the members the mod calls, with plain bodies.
package net.minecraft.util.thread;

public interface ProcessorHandle<Msg> {
}
