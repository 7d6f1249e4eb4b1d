// Stand-in for net.minecraft.world.level.material.Fluid: the members the mod calls, with plain bodies.
package net.minecraft.world.level.material;

public abstract class Fluid {
}
