// Stand-in for net.minecraft.util.profiling.metrics.ProfilerMeasured: the members the mod calls, with plain bodies.
package net.minecraft.util.profiling.metrics;

public interface ProfilerMeasured {
}
