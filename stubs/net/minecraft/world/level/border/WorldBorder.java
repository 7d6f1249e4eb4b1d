// Stand-in for net.minecraft.world.level.border.WorldBorder: the members the mod calls, with plain bodies.
package net.minecraft.world.level.border;

public class WorldBorder {
    public boolean m_61937_(net.minecraft.core.BlockPos a0) { return false; } // isWithinBounds
}
