// Stand-in for net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration: the members the mod calls, with plain bodies.
package net.minecraft.world.level.levelgen.feature.configurations;

public class NoneFeatureConfiguration implements net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration {
    public static com.mojang.serialization.Codec<net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration> f_67815_; // CODEC
}
