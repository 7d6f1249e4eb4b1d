// Stand-in for net.minecraft.client.renderer.entity.BoatRenderer: draws a boat's model (seven boxes, ten with the
// chest) with the texture Forge's getModelWithLocation gives.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.datafixers.util.Pair;
import com.mojang.math.Axis;

import net.minecraft.client.model.ListModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.vehicle.Boat;

public class BoatRenderer extends EntityRenderer<Boat> {
    private final boolean chest;
    private final ListModel<Boat> model;

    public BoatRenderer(EntityRendererProvider.Context context, boolean chest) {
        super(context);
        this.chest = chest;
        this.model = new ListModel<>() { { root = new ModelPart(chest ? 10 : 7); } };
        this.f_114477_ = 0.8F;
    }

    @Override
    public ResourceLocation m_5478_(Boat boat) { return getModelWithLocation(boat).getFirst(); } // getTextureLocation

    /** Forge: the texture and model a boat is drawn with. */
    public Pair<ResourceLocation, ListModel<Boat>> getModelWithLocation(Boat boat) {
        // Always oak here, whereas the game picks the texture from the boat's wood type.
        return Pair.of(new ResourceLocation("textures/entity/" + (chest ? "chest_boat" : "boat") + "/oak.png"), model);
    }

    @Override
    public void m_7392_(Boat boat, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffers, int light) { // render
        Pair<ResourceLocation, ListModel<Boat>> drawn = getModelWithLocation(boat);
        pose.m_85836_();
        pose.m_252880_(0, 0.375F, 0);
        pose.m_252781_(Axis.f_252436_.m_252977_(180 - yaw));
        // The game also rocks a hurt boat, turns it a quarter turn and masks water inside; none of
        // that happens here.
        pose.m_85841_(-1, -1, 1);
        drawn.getSecond().m_7695_(pose, buffers.m_6299_(RenderType.entity("entity_cutout_no_cull", drawn.getFirst())), light, OverlayTexture.f_118083_, 1, 1, 1, 1);
        pose.m_85849_();
        super.m_7392_(boat, yaw, partialTick, pose, buffers, light);
    }
}
