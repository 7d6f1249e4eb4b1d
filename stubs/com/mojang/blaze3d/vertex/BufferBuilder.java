// Stand-in for com.mojang.blaze3d.vertex.BufferBuilder: the members the mod calls, with plain bodies.
package com.mojang.blaze3d.vertex;

public class BufferBuilder extends com.mojang.blaze3d.vertex.DefaultedVertexConsumer implements com.mojang.blaze3d.vertex.BufferVertexConsumer {

    private java.nio.ByteBuffer buffer;


    public BufferBuilder(int capacity) { this.buffer = java.nio.ByteBuffer.allocate(capacity); }


    /** Forge: appends whole vertices already packed in the format's layout. */

    public void putBulkData(java.nio.ByteBuffer data) {

        if (buffer.remaining() < data.remaining()) buffer = java.nio.ByteBuffer.allocate(buffer.position() + data.remaining()).put(buffer.flip());

        buffer.put(data);

    }
    public void m_166779_(com.mojang.blaze3d.vertex.VertexFormat.Mode a0, com.mojang.blaze3d.vertex.VertexFormat a1) { } // begin
    public com.mojang.blaze3d.vertex.BufferBuilder.RenderedBuffer m_231175_() { return null; } // end

    public static class RenderedBuffer {
    }
}
