// Stand-in for net.minecraft.world.level.biome.BiomeManager: the members the mod calls, with plain bodies.
package net.minecraft.world.level.biome;

public class BiomeManager {

    public interface NoiseBiomeSource {
    }
}
