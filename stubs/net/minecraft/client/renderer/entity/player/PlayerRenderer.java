// Stand-in for net.minecraft.client.renderer.entity.player.PlayerRenderer: draws a player with its skin after
// Forge's RenderPlayerEvent.Pre, which may cancel the drawing.
package net.minecraft.client.renderer.entity.player;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;

public class PlayerRenderer extends LivingEntityRenderer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
    public PlayerRenderer(EntityRendererProvider.Context context, boolean slim) {
        super(context, new PlayerModel<>(context.m_174023_(slim ? ModelLayers.f_171166_ : ModelLayers.f_171162_), slim), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(AbstractClientPlayer player) { return DefaultPlayerSkin.m_118627_(player.m_20148_()); } // getTextureLocation

    @Override
    public void m_7392_(AbstractClientPlayer player, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffers, int light) { // render
        // Only the Pre event is posted here; Forge also posts RenderPlayerEvent.Post after
        // drawing.
        if (!MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(player, this, partialTick, pose, buffers, light))) super.m_7392_(player, yaw, partialTick, pose, buffers, light);
    }
}
