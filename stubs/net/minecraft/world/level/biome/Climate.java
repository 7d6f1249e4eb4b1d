// Stand-in for net.minecraft.world.level.biome.Climate: the members the mod calls, with plain bodies.
package net.minecraft.world.level.biome;

public class Climate {

    public static class ParameterPoint {

        /** The stand-in keeps no climate noise: a point names the vanilla biome whose slot it is. */

        public final net.minecraft.resources.ResourceKey<Biome> slot;


        public ParameterPoint(net.minecraft.resources.ResourceKey<Biome> slot) { this.slot = slot; }
    }

    public static class Sampler {
    }
}
