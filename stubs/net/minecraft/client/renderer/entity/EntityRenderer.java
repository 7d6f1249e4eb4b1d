// Stand-in for net.minecraft.client.renderer.entity.EntityRenderer: the members the mod calls, with plain bodies.
package net.minecraft.client.renderer.entity;

public abstract class EntityRenderer<T extends net.minecraft.world.entity.Entity> {

    protected EntityRenderer(EntityRendererProvider.Context context) { this.f_114476_ = context.dispatcher; }
    public net.minecraft.resources.ResourceLocation m_5478_(T a0) { return null; } // getTextureLocation
    protected boolean m_6512_(T a0) { return false; } // shouldShowName
    public void m_7392_(T a0, float a1, float a2, com.mojang.blaze3d.vertex.PoseStack a3, net.minecraft.client.renderer.MultiBufferSource a4, int a5) { } // render
    public net.minecraft.client.renderer.entity.EntityRenderDispatcher f_114476_; // entityRenderDispatcher
    public float f_114477_; // shadowRadius
}
