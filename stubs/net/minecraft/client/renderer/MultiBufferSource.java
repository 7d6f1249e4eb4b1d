// Stand-in for net.minecraft.client.renderer.MultiBufferSource: vertex buffers by render type.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType type); // getBuffer

    class BufferSource implements MultiBufferSource {
        @Override
        public VertexConsumer m_6299_(RenderType type) { return null; } // getBuffer

        public void m_109911_() { } // endBatch
    }
}
