// Stand-in for net.minecraft.world.level.LevelHeightAccessor: the members the mod calls, with plain bodies.
package net.minecraft.world.level;

public interface LevelHeightAccessor {
    default int m_141937_() { return 0; } // getMinBuildHeight
    default int m_151558_() { return 0; } // getMaxBuildHeight
    default int m_151568_(int a0) { return 0; } // getSectionYFromSectionIndex
    public static net.minecraft.world.level.LevelHeightAccessor m_186487_(int a0, int a1) { return null; } // create
}
