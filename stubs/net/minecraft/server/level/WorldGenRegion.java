// Stand-in for net.minecraft.server.level.WorldGenRegion: the members the mod calls, with plain bodies.
package net.minecraft.server.level;

public abstract class WorldGenRegion implements net.minecraft.world.level.WorldGenLevel {
}
