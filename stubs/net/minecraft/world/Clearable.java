// Stand-in for net.minecraft.world.Clearable: the members the mod calls, with plain bodies.
package net.minecraft.world;

public interface Clearable {
}
