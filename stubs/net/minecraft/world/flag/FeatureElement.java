// Stand-in for net.minecraft.world.flag.FeatureElement: the members the mod calls, with plain bodies.
package net.minecraft.world.flag;

public interface FeatureElement {
}
