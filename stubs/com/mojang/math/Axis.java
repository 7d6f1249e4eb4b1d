// Stand-in for com.mojang.math.Axis: the members the mod calls, with plain bodies.
package com.mojang.math;

public interface Axis {
    public static com.mojang.math.Axis f_252436_ = null; // YP
    public static com.mojang.math.Axis f_252529_ = null; // XP
    default org.joml.Quaternionf m_252977_(float a0) { return null; } // rotationDegrees
}
