// Stand-in for net.minecraft.world.level.block.grower.AbstractTreeGrower: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block.grower;

public abstract class AbstractTreeGrower {
    protected net.minecraft.resources.ResourceKey<net.minecraft.world.level.levelgen.feature.ConfiguredFeature<?,?>> m_213888_(net.minecraft.util.RandomSource a0, boolean a1) { return null; } // getConfiguredFeature
}
