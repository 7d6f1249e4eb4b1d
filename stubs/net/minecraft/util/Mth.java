// Stand-in for net.minecraft.util.Mth: the maths helpers the mod calls.
package net.minecraft.util;

/**
 * Clamp, floor, lerp and degree-wrapping helpers in plain float and double arithmetic.
 */
public class Mth {
    public static double m_14008_(double v, double min, double max) { return v < min ? min : Math.min(v, max); } // clamp

    public static float m_14036_(float v, float min, float max) { return v < min ? min : Math.min(v, max); } // clamp

    public static int m_14045_(int v, int min, int max) { return Math.min(Math.max(v, min), max); } // clamp

    public static int m_14107_(double v) { return (int) Math.floor(v); } // floor

    public static float m_14179_(float delta, float start, float end) { return start + delta * (end - start); } // lerp

    public static float m_14177_(float degrees) { // wrapDegrees
        float f = degrees % 360.0F;
        if (f >= 180.0F) f -= 360.0F;
        if (f < -180.0F) f += 360.0F;
        return f;
    }

    public static float m_14189_(float delta, float start, float end) { return start + delta * m_14177_(end - start); } // rotLerp
}
