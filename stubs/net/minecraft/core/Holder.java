// Stand-in for net.minecraft.core.Holder: a registry value with its key.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
    T m_203334_(); // value

    Optional<ResourceKey<T>> m_203543_(); // unwrapKey

    /**
     * Gives a Reference with a null key here, while Minecraft returns a Holder.Direct.
     */
    static <T> Holder<T> m_205709_(T value) { return new Reference<>(null, value); } // direct

    class Reference<T> implements Holder<T> {
        private final ResourceKey<T> key;
        private final T value;

        public Reference(ResourceKey<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public T m_203334_() { return value; }

        @Override
        public Optional<ResourceKey<T>> m_203543_() { return Optional.ofNullable(key); }

        public boolean is(ResourceKey<T> other) { return key == other; }
    }
}
