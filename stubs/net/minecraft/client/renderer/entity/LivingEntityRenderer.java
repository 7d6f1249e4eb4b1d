// Stand-in for net.minecraft.client.renderer.entity.LivingEntityRenderer: draws a living entity's model with its texture.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    protected M model;

    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.model = model;
        this.f_114477_ = shadowRadius;
    }

    @Override
    public M m_7200_() { return model; } // getModel

    @Override
    public void m_7392_(T entity, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffers, int light) { // render
        pose.m_85836_();
        pose.m_85841_(-1, -1, 1);
        // Limb swing and head yaw are zero here; the game derives them from the entity.
        model.m_6973_(entity, 0, 0, entity.f_19797_ + partialTick, 0, entity.m_146909_());
        // No hurt overlay and no layers are drawn here.
        model.m_7695_(pose, buffers.m_6299_(RenderType.entity("entity_cutout_no_cull", m_5478_(entity))), light, OverlayTexture.f_118083_, 1, 1, 1, 1);
        pose.m_85849_();
        super.m_7392_(entity, yaw, partialTick, pose, buffers, light);
    }
}
