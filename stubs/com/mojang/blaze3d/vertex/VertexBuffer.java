// Stand-in for com.mojang.blaze3d.vertex.VertexBuffer: the members the mod calls, with plain bodies.
package com.mojang.blaze3d.vertex;

public class VertexBuffer {

    private final Usage usage;

    private int vertexCount;


    public VertexBuffer(Usage usage) { this.usage = usage; }


    public void close() { vertexCount = 0; }
    public void m_85921_() { } // bind
    public static void m_85931_() { } // unbind
    public void m_231221_(com.mojang.blaze3d.vertex.BufferBuilder.RenderedBuffer a0) { } // upload
    public void m_253207_(org.joml.Matrix4f a0, org.joml.Matrix4f a1, net.minecraft.client.renderer.ShaderInstance a2) { } // drawWithShader

    public enum Usage {
        STATIC, DYNAMIC;
    }
}
