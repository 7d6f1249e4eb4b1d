// Stand-in for net.minecraft.client.model.Model: the members the mod calls, with plain bodies.
package net.minecraft.client.model;

public abstract class Model {
    public void m_7695_(com.mojang.blaze3d.vertex.PoseStack a0, com.mojang.blaze3d.vertex.VertexConsumer a1, int a2, int a3, float a4, float a5, float a6, float a7) { } // renderToBuffer
}
