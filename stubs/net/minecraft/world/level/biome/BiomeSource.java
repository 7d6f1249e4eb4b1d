// Stand-in for net.minecraft.world.level.biome.BiomeSource: the members the mod calls, with plain bodies.
package net.minecraft.world.level.biome;

public abstract class BiomeSource implements net.minecraft.world.level.biome.BiomeResolver {
}
