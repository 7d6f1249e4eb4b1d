// Stand-in for net.minecraft.util.RandomSource: the members the mod calls, with plain bodies.
package net.minecraft.util;

public interface RandomSource {
    default double m_188500_() { return 0.0; } // nextDouble
    default float m_188501_() { return 0f; } // nextFloat
    default int m_188503_(int a0) { return 0; } // nextInt
    public static net.minecraft.util.RandomSource m_216327_() { return null; } // create
}
