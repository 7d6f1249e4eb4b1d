// Stand-in for net.minecraft.world.damagesource.DamageSources: the members the mod calls, with plain bodies.
package net.minecraft.world.damagesource;

public class DamageSources {
    public net.minecraft.world.damagesource.DamageSource m_269425_() { return null; } // magic
}
