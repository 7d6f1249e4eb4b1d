// Stand-in for net.minecraft.world.level.levelgen.BitRandomSource: the members the mod calls, with plain bodies.
package net.minecraft.world.level.levelgen;

public interface BitRandomSource extends net.minecraft.util.RandomSource {
}
