// Stand-in for net.minecraft.client.renderer.PanoramaRenderer: the spinning cube map behind the title screen.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;

public class PanoramaRenderer {
    protected final CubeMap cubeMap;

    public PanoramaRenderer(CubeMap cubeMap) { this.cubeMap = cubeMap; }

    /**
     * Prints the face images, unlike the game, which draws the cube map.
     */
    public void m_110003_(float partialTick, float alpha) { // render
        Minecraft mc = Minecraft.m_91087_();
        long missing = java.util.Arrays.stream(cubeMap.images()).filter(face -> RenderType.texture(face).endsWith(")")).count();
        new GuiGraphics(mc, mc.m_91269_().m_110104_()).show("panorama " + cubeMap.images()[0].toString().replace("_0.png", "_0..5.png") + (missing > 0 ? " (" + missing + " faces missing)" : ""));
    }
}
