// Stand-in for net.minecraft.world.level.levelgen.feature.Feature: the members the mod calls, with plain bodies.
package net.minecraft.world.level.levelgen.feature;

public abstract class Feature<FC extends net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration> {

    private final com.mojang.serialization.Codec<FC> configurationCodec;


    public Feature(com.mojang.serialization.Codec<FC> codec) { this.configurationCodec = codec; }
    public boolean m_142674_(net.minecraft.world.level.levelgen.feature.FeaturePlaceContext<FC> a0) { return false; } // place
}
