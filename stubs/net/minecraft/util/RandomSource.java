// Stand-in for net.minecraft.util.RandomSource: a random number source.
package net.minecraft.util;

import java.util.Random;

/**
 * A random source over java.util.Random; the seedless factory seeds it from a fresh Random.
 */
public interface RandomSource {
    double m_188500_(); // nextDouble

    float m_188501_(); // nextFloat

    int m_188503_(int bound); // nextInt

    long m_188505_(); // nextLong

    static RandomSource m_216327_() { return m_216335_(new Random().nextLong()); } // create

    static RandomSource m_216335_(long seed) { // create
        Random random = new Random(seed);
        return new RandomSource() {
            @Override
            public double m_188500_() { return random.nextDouble(); }

            @Override
            public float m_188501_() { return random.nextFloat(); }

            @Override
            public int m_188503_(int bound) { return random.nextInt(bound); }

            @Override
            public long m_188505_() { return random.nextLong(); }
        };
    }
}
