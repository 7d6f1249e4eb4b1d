// Stand-in for net.minecraft.world.level.levelgen.feature.Feature: a kind of feature; its configuration is read with its codec.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public abstract class Feature<FC extends FeatureConfiguration> {
    private final Codec<FC> configurationCodec;

    public Feature(Codec<FC> codec) { this.configurationCodec = codec; }

    Codec<FC> codec() { return configurationCodec; }

    public boolean m_142674_(FeaturePlaceContext<FC> context) { return false; } // place
}
