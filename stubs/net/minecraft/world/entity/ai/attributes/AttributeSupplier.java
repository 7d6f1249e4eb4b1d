// Stand-in for net.minecraft.world.entity.ai.attributes.AttributeSupplier: the attributes an entity type has, with base values.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeSupplier {
    private final Map<Attribute, Double> values;

    AttributeSupplier(Map<Attribute, Double> values) { this.values = values; }

    /**
     * The game gives no map, only per-attribute lookups that throw on missing ones.
     */
    public Map<Attribute, Double> values() { return values; }

    public static class Builder {
        private final Map<Attribute, Double> values = new LinkedHashMap<>();

        public AttributeSupplier m_22265_() { return new AttributeSupplier(new LinkedHashMap<>(values)); } // build

        public Builder m_22268_(Attribute attribute, double value) { values.put(attribute, value); return this; } // add

        public Builder m_22266_(Attribute attribute) { return m_22268_(attribute, attribute.m_22082_()); } // add
    }
}
