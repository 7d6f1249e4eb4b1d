// Stand-in for net.minecraft.world.level.biome.Biome: the members the mod calls, with plain bodies.
package net.minecraft.world.level.biome;

public class Biome {
}
