// Stand-in for net.minecraft.client.renderer.entity.EntityRenderer: draws an entity; the base draws the name tag,
// one quad per letter, when the entity shows its name.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    public EntityRenderDispatcher f_114476_; // entityRenderDispatcher
    public float f_114477_; // shadowRadius

    protected EntityRenderer(EntityRendererProvider.Context context) { this.f_114476_ = context.dispatcher; }

    public abstract ResourceLocation m_5478_(T entity); // getTextureLocation

    protected boolean m_6512_(T entity) { return entity.m_8077_(); } // shouldShowName

    public void m_7392_(T entity, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffers, int light) { // render
        if (!m_6512_(entity)) return;
        String name = entity.m_5446_().getString();
        VertexConsumer text = buffers.m_6299_(RenderType.named("name tag \"" + name + "\""));
        for (int i = 0; i < name.length() * 4; i++) text.m_5752_();
    }
}
