// Stand-in for net.minecraft.client.renderer.PanoramaRenderer: the members the mod calls, with plain bodies.
package net.minecraft.client.renderer;

public class PanoramaRenderer {

    protected final CubeMap cubeMap;


    public PanoramaRenderer(CubeMap cubeMap) { this.cubeMap = cubeMap; }
    public void m_110003_(float a0, float a1) { } // render
}
