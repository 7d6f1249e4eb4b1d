// Stand-in for net.minecraft.client.renderer.MultiBufferSource: the members the mod calls, with plain bodies.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
    default com.mojang.blaze3d.vertex.VertexConsumer m_6299_(net.minecraft.client.renderer.RenderType a0) { return null; } // getBuffer

    public static class BufferSource implements net.minecraft.client.renderer.MultiBufferSource {
        public void m_109911_() { } // endBatch
    }
}
