// Stand-in for com.mojang.blaze3d.systems.RenderSystem: the render state the mod sets; no GPU here, so it is only kept.
package com.mojang.blaze3d.systems;

import org.joml.Matrix4f;

public class RenderSystem {
    private static final Matrix4f PROJECTION = new Matrix4f();
    private static boolean blend;

    public static void enableBlend() { blend = true; }

    public static void disableBlend() { blend = false; }

    public static boolean isBlendEnabled() { return blend; }

    public static Matrix4f getProjectionMatrix() { return PROJECTION; }
}
