// Stand-in for net.minecraft.world.level.block.state.StateDefinition: the properties a block's states have.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition {
    public static class Builder<O, S> {
        private final Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();

        public Map<Property<?>, Comparable<?>> values() { return values; }

        /** Adds properties, each at its first possible value until the block registers its default state. */
        public Builder<O, S> m_61104_(Property<?>... properties) { // add
            for (Property<?> property : properties) values.put(property, property.m_6908_().iterator().next());
            return this;
        }
    }
}
