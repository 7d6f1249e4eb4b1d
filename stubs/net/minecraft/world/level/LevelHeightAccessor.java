// Stand-in for net.minecraft.world.level.LevelHeightAccessor: the vertical range blocks may stand in.
package net.minecraft.world.level;

public interface LevelHeightAccessor {
    int m_141937_(); // getMinBuildHeight

    int m_141928_(); // getHeight

    default int m_151558_() { return m_141937_() + m_141928_(); } // getMaxBuildHeight

    default int m_151560_() { return m_141937_() >> 4; } // getMinSection

    default int m_151568_(int index) { return index + m_151560_(); } // getSectionYFromSectionIndex

    static LevelHeightAccessor m_186487_(int minY, int height) { // create
        return new LevelHeightAccessor() {
            @Override
            public int m_141937_() { return minY; }

            @Override
            public int m_141928_() { return height; }
        };
    }
}
