// Stand-in for net.minecraft.client.renderer.MultiBufferSource: vertex buffers by render type. No GPU here: the
// buffer source keeps how many vertices were drawn with each render type until they are taken.
package net.minecraft.client.renderer;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType type); // getBuffer

    class BufferSource implements MultiBufferSource {
        private final Map<String, Integer> drawn = new LinkedHashMap<>();

        @Override
        public VertexConsumer m_6299_(RenderType type) { // getBuffer
            return new VertexConsumer() {
                @Override
                public void m_5752_() { record(type.toString(), 1); }
            };
        }

        public void record(String via, int vertices) { drawn.merge(via, vertices, Integer::sum); }

        /** The vertices drawn since the last take, by what drew them. */
        public Map<String, Integer> take() {
            Map<String, Integer> out = new LinkedHashMap<>(drawn);
            drawn.clear();
            return out;
        }

        public void m_109911_() { } // endBatch
    }
}
