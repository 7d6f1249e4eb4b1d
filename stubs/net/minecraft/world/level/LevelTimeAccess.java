// Stand-in for net.minecraft.world.level.LevelTimeAccess: the members the mod calls, with plain bodies.
package net.minecraft.world.level;

public interface LevelTimeAccess extends net.minecraft.world.level.LevelReader {
}
