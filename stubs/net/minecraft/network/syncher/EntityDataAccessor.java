// Stand-in for net.minecraft.network.syncher.EntityDataAccessor: the members the mod calls, with plain bodies.
package net.minecraft.network.syncher;

public class EntityDataAccessor<T> {
}
