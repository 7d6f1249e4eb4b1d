// Stand-in for net.minecraft.world.level.block.state.StateHolder: an owner with property values; states of one
// owner are interned, so equal states are the same object.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;

import net.minecraft.world.level.block.state.properties.Property;

public abstract class StateHolder<O, S> {
    protected final O owner;
    private final Map<Property<?>, Comparable<?>> values;
    private final Map<Map<Property<?>, Comparable<?>>, S> table;
    private final BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory;

    protected StateHolder(O owner, Map<Property<?>, Comparable<?>> values, Map<Map<Property<?>, Comparable<?>>, S> table,
            BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
        this.owner = owner;
        this.values = values;
        this.table = table;
        this.factory = factory;
    }

    /** The interned state of owner with these values. */
    public static <O, S> S intern(O owner, Map<Property<?>, Comparable<?>> values, Map<Map<Property<?>, Comparable<?>>, S> table,
            BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
        // States are made on first request here, while Minecraft builds every combination up
        // front.
        S known = table.get(values);
        if (known != null) return known;
        S state = factory.apply(owner, new LinkedHashMap<>(values));
        table.put(new HashMap<>(values), state);
        return state;
    }

    public Map<Property<?>, Comparable<?>> m_61148_() { return values; } // getValues

    public <T extends Comparable<T>, V extends T> S m_61124_(Property<T> property, V value) { // setValue
        // Unlike Minecraft, a value outside the property's possible values is not rejected and
        // yields a new state.
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + owner);
        Map<Property<?>, Comparable<?>> next = new LinkedHashMap<>(values);
        next.put(property, value);
        return intern(owner, next, table, factory);
    }

    public <T extends Comparable<T>> boolean m_61138_(Property<T> property) { return values.containsKey(property); } // hasProperty

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) { // getValue
        Comparable<?> value = values.get(property);
        if (value == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
        return (T) value;
    }

    @Override
    public String toString() {
        if (values.isEmpty()) return String.valueOf(owner);
        StringBuilder out = new StringBuilder(String.valueOf(owner)).append('[');
        values.forEach((p, v) -> out.append(out.charAt(out.length() - 1) == '[' ? "" : ",").append(p.m_61708_()).append('=').append(v));
        return out.append(']').toString();
    }
}
