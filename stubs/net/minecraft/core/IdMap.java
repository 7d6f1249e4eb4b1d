// Stand-in for net.minecraft.core.IdMap: the members the mod calls, with plain bodies.
package net.minecraft.core;

public interface IdMap<T> {
}
