// Stand-in for net.minecraft.world.level.BlockAndTintGetter: the members the mod calls, with plain bodies.
package net.minecraft.world.level;

public interface BlockAndTintGetter extends net.minecraft.world.level.BlockGetter {
    default int m_45517_(net.minecraft.world.level.LightLayer a0, net.minecraft.core.BlockPos a1) { return 0; } // getBrightness
}
