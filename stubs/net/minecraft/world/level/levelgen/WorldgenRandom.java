// Stand-in for net.minecraft.world.level.levelgen.WorldgenRandom: the members the mod calls, with plain bodies.
package net.minecraft.world.level.levelgen;

public abstract class WorldgenRandom extends net.minecraft.world.level.levelgen.LegacyRandomSource {
}
