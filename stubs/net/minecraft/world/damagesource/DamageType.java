// Stand-in for net.minecraft.world.damagesource.DamageType: the members the mod calls, with plain bodies.
package net.minecraft.world.damagesource;

public class DamageType {
}
