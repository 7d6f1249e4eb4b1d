// Stand-in for net.minecraft.world.entity.Attackable: the members the mod calls, with plain bodies.
package net.minecraft.world.entity;

public interface Attackable {
}
