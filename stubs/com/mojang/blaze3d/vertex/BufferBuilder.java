// Stand-in for com.mojang.blaze3d.vertex.BufferBuilder: the members the mod calls, with plain bodies.
package com.mojang.blaze3d.vertex;

public class BufferBuilder extends com.mojang.blaze3d.vertex.DefaultedVertexConsumer implements com.mojang.blaze3d.vertex.BufferVertexConsumer {
    public void m_166779_(com.mojang.blaze3d.vertex.VertexFormat.Mode a0, com.mojang.blaze3d.vertex.VertexFormat a1) { } // begin
    public com.mojang.blaze3d.vertex.BufferBuilder.RenderedBuffer m_231175_() { return null; } // end

    public static class RenderedBuffer {
    }
}
