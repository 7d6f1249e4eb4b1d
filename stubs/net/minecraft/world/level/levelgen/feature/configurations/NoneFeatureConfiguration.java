// Stand-in for net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration: a feature's empty configuration.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;

public class NoneFeatureConfiguration implements FeatureConfiguration {
    public static final Codec<NoneFeatureConfiguration> f_67815_ = Codec.unit(new NoneFeatureConfiguration()); // CODEC
}
