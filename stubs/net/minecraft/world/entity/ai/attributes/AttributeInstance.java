// Stand-in for net.minecraft.world.entity.ai.attributes.AttributeInstance: an attribute's base value and modifiers.
package net.minecraft.world.entity.ai.attributes;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class AttributeInstance {
    private final Attribute attribute;
    private double baseValue;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();

    public AttributeInstance(Attribute attribute, double baseValue) {
        this.attribute = attribute;
        this.baseValue = baseValue;
    }

    public Attribute m_22099_() { return attribute; } // getAttribute

    public double m_22115_() { return baseValue; } // getBaseValue

    public void m_22100_(double value) { baseValue = value; } // setBaseValue

    public AttributeModifier m_22111_(UUID id) { return modifiers.get(id); } // getModifier

    public Collection<AttributeModifier> m_22122_() { return modifiers.values(); } // getModifiers

    public void m_22118_(AttributeModifier modifier) { // addTransientModifier
        if (modifiers.putIfAbsent(modifier.m_22209_(), modifier) != null) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
    }

    public void m_22120_(UUID id) { modifiers.remove(id); } // removeModifier

    /** Base plus additions, times (1 + the base multipliers), times each total multiplier's (1 + amount). */
    public double m_22135_() { // getValue
        // This value is unclamped and recomputed on each call here; the game caches it and keeps
        // it within the attribute's range.
        double value = baseValue;
        for (AttributeModifier m : modifiers.values()) if (m.m_22217_() == AttributeModifier.Operation.ADDITION) value += m.m_22218_();
        double result = value;
        for (AttributeModifier m : modifiers.values()) if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_BASE) result += value * m.m_22218_();
        for (AttributeModifier m : modifiers.values()) if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_TOTAL) result *= 1.0 + m.m_22218_();
        return result;
    }
}
