// Stand-in for net.minecraft.world.entity.ai.attributes.AttributeInstance: the members the mod calls, with plain bodies.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
    public net.minecraft.world.entity.ai.attributes.AttributeModifier m_22111_(java.util.UUID a0) { return null; } // getModifier
    public void m_22118_(net.minecraft.world.entity.ai.attributes.AttributeModifier a0) { } // addTransientModifier
    public void m_22120_(java.util.UUID a0) { } // removeModifier
}
