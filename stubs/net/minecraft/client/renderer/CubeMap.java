// Stand-in for net.minecraft.client.renderer.CubeMap: the members the mod calls, with plain bodies.
package net.minecraft.client.renderer;

public class CubeMap {

    private final net.minecraft.resources.ResourceLocation[] images = new net.minecraft.resources.ResourceLocation[6];


    public CubeMap(net.minecraft.resources.ResourceLocation base) { for (int i = 0; i < 6; i++) images[i] = new net.minecraft.resources.ResourceLocation(base.m_135827_(), base.m_135815_() + "_" + i + ".png"); }


    public net.minecraft.resources.ResourceLocation[] images() { return images; }
}
