// Stand-in for net.minecraft.world.level.levelgen.LegacyRandomSource: the members the mod calls, with plain bodies.
package net.minecraft.world.level.levelgen;

public abstract class LegacyRandomSource implements net.minecraft.world.level.levelgen.BitRandomSource {
}
