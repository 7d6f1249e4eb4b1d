// Stand-in for net.minecraft.core.HolderSet: a set of registry values.
package net.minecraft.core;

import java.util.Iterator;
import java.util.List;

public interface HolderSet<T> extends Iterable<Holder<T>> {
    List<Holder<T>> holders();

    /**
     * Matches by identity or equal key, while Minecraft's direct set tests set membership.
     */
    default boolean m_203333_(Holder<T> holder) { // contains
        return holders().stream().anyMatch(h -> h == holder || h.m_203543_().isPresent() && h.m_203543_().equals(holder.m_203543_()));
    }

    @Override
    default Iterator<Holder<T>> iterator() { return holders().iterator(); }

    static <T> HolderSet<T> m_205800_(List<? extends Holder<T>> holders) { // direct
        List<Holder<T>> copy = List.copyOf(holders);
        return () -> copy;
    }
}
