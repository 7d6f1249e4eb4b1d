// Stand-in for net.minecraft.world.level.PathNavigationRegion: the members the mod calls, with plain bodies.
package net.minecraft.world.level;

public class PathNavigationRegion implements net.minecraft.world.level.BlockGetter, net.minecraft.world.level.CollisionGetter {
}
