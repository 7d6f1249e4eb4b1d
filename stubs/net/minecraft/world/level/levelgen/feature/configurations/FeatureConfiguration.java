// Stand-in for net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration: the members the mod calls, with plain bodies.
package net.minecraft.world.level.levelgen.feature.configurations;

public interface FeatureConfiguration {
}
