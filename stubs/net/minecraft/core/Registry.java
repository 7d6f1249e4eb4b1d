// Stand-in for net.minecraft.core.Registry: values of one registry by key.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Registry<T> extends com.mojang.serialization.Keyable, IdMap<T> {
    T m_6246_(ResourceKey<T> key); // get

    default Holder.Reference<T> m_246971_(ResourceKey<T> key) { // getHolderOrThrow
        T value = m_6246_(key);
        if (value == null) throw new IllegalStateException("Missing key in " + key.m_211136_() + ": " + key);
        return new Holder.Reference<>(key, value);
    }
}
