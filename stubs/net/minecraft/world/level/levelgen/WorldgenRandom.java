// Stand-in for net.minecraft.world.level.levelgen.WorldgenRandom: the seeded random a structure's chunk generates with.
package net.minecraft.world.level.levelgen;

import net.minecraft.util.RandomSource;

public class WorldgenRandom extends LegacyRandomSource {
    private final RandomSource random;

    /**
     * Built from a seed here, whereas Minecraft's WorldgenRandom wraps a RandomSource it is given.
     */
    public WorldgenRandom(long seed) { random = RandomSource.m_216335_(seed); }

    @Override
    public double m_188500_() { return random.m_188500_(); }

    @Override
    public float m_188501_() { return random.m_188501_(); }

    @Override
    public int m_188503_(int bound) { return random.m_188503_(bound); }

    @Override
    public long m_188505_() { return random.m_188505_(); }
}
