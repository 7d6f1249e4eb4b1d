// Stand-in for net.minecraft.world.level.levelgen.feature.ConfiguredFeature: the members the mod calls, with plain bodies.
package net.minecraft.world.level.levelgen.feature;

public class ConfiguredFeature<FC extends net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration, F extends net.minecraft.world.level.levelgen.feature.Feature<FC>> {
}
