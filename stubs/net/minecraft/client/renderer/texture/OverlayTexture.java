// Stand-in for net.minecraft.client.renderer.texture.OverlayTexture: the members the mod calls, with plain bodies.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
    public static int f_118083_; // NO_OVERLAY
}
