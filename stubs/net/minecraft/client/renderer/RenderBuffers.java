// Stand-in for net.minecraft.client.renderer.RenderBuffers: the members the mod calls, with plain bodies.
package net.minecraft.client.renderer;

public class RenderBuffers {
    public net.minecraft.client.renderer.MultiBufferSource.BufferSource m_110104_() { return null; } // bufferSource
}
