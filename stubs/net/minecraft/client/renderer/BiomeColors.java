// Stand-in for net.minecraft.client.renderer.BiomeColors: the members the mod calls, with plain bodies.
package net.minecraft.client.renderer;

public class BiomeColors {
    public static int m_108793_(net.minecraft.world.level.BlockAndTintGetter a0, net.minecraft.core.BlockPos a1) { return 0; } // getAverageGrassColor
}
