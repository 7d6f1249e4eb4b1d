// Stand-in for net.minecraft.network.syncher.EntityDataSerializer: the members the mod calls, with plain bodies.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
