// Stand-in for net.minecraft.world.phys.BlockHitResult: the members the mod calls, with plain bodies.
package net.minecraft.world.phys;

public class BlockHitResult extends net.minecraft.world.phys.HitResult {
    public net.minecraft.core.BlockPos m_82425_() { return null; } // getBlockPos
}
