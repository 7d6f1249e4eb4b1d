// Stand-in for net.minecraft.core.HolderSet: the members the mod calls, with plain bodies.
package net.minecraft.core;

public interface HolderSet<T> {
    default boolean m_203333_(net.minecraft.core.Holder<T> a0) { return false; } // contains
}
