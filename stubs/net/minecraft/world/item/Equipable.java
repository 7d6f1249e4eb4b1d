// Stand-in for net.minecraft.world.item.Equipable: the members the mod calls, with plain bodies.
package net.minecraft.world.item;

public interface Equipable extends net.minecraft.world.item.Vanishable {
}
