// Stand-in for net.minecraft.core.Holder: the members the mod calls, with plain bodies.
package net.minecraft.core;

public interface Holder<T> {
    default T m_203334_() { return null; } // value
    default java.util.Optional<net.minecraft.resources.ResourceKey<T>> m_203543_() { return null; } // unwrapKey

    public static class Reference<T> implements net.minecraft.core.Holder<T> {
    }
}
