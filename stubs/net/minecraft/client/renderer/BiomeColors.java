// Stand-in for net.minecraft.client.renderer.BiomeColors: the biome tints at a position; the stand-in world is
// plains throughout, so grass takes the plains grass colour.
package net.minecraft.client.renderer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;

public class BiomeColors {
    public static int m_108793_(BlockAndTintGetter level, BlockPos pos) { return 0x91BD59; } // getAverageGrassColor
}
