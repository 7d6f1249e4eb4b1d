// Stand-in for com.mojang.blaze3d.vertex.BufferBuilder: counts the vertices put into it between begin and end.
package com.mojang.blaze3d.vertex;

import java.nio.ByteBuffer;

public class BufferBuilder extends DefaultedVertexConsumer implements BufferVertexConsumer {
    private VertexFormat format;
    private int vertices;

    public BufferBuilder(int capacity) { }

    public void m_166779_(VertexFormat.Mode mode, VertexFormat format) { // begin
        this.format = format;
        vertices = 0;
    }

    /** Forge: appends whole vertices already packed in the format's layout. */
    public void putBulkData(ByteBuffer data) { vertices += data.remaining() / format.m_86020_(); }

    @Override
    public void m_5752_() { vertices++; } // endVertex

    public RenderedBuffer m_231175_() { return new RenderedBuffer(vertices); } // end

    public record RenderedBuffer(int vertexCount) {}
}
