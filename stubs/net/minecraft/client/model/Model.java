// Stand-in for net.minecraft.client.model.Model: a model drawn from its boxes.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;

public abstract class Model {
    protected ModelPart root = new ModelPart(0);

    public void m_7695_(PoseStack pose, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) { root.render(pose, consumer, light, overlay); } // renderToBuffer
}
