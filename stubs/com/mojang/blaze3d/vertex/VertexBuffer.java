// Stand-in for com.mojang.blaze3d.vertex.VertexBuffer: a buffer uploaded once and drawn whole; a draw is counted
// in the frame's record with the render type set up around it and the shader it is drawn with.
package com.mojang.blaze3d.vertex;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.ShaderInstance;
import org.joml.Matrix4f;

public class VertexBuffer implements AutoCloseable {
    private int vertexCount;

    public VertexBuffer(Usage usage) { }

    @Override
    public void close() { vertexCount = 0; }

    public void m_85921_() { } // bind

    public static void m_85931_() { } // unbind

    public void m_231221_(BufferBuilder.RenderedBuffer buffer) { vertexCount = buffer.vertexCount(); } // upload

    public void m_253207_(Matrix4f pose, Matrix4f projection, ShaderInstance shader) { // drawWithShader
        Minecraft.m_91087_().m_91269_().m_110104_().record("vertex buffer " + RenderType.active() + " with shader " + shader.getName(), vertexCount);
    }

    public enum Usage { STATIC, DYNAMIC }
}
