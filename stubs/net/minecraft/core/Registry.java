// Stand-in for net.minecraft.core.Registry: the members the mod calls, with plain bodies.
package net.minecraft.core;

public interface Registry<T> extends com.mojang.serialization.Keyable, net.minecraft.core.IdMap<T> {
    default T m_6246_(net.minecraft.resources.ResourceKey<T> a0) { return null; } // get
    default net.minecraft.core.Holder.Reference<T> m_246971_(net.minecraft.resources.ResourceKey<T> a0) { return null; } // getHolderOrThrow
}
