/*
 * Renders boats with a mod texture chosen by family and chest flag, while keeping the model that
 * the base boat renderer picks.
 */
package com.melronex.thefogiscoming.client;

import com.melronex.thefogiscoming.TheFogIsComing;
import com.mojang.datafixers.util.Pair;

import net.minecraft.client.model.ListModel;
import net.minecraft.client.renderer.entity.BoatRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.vehicle.Boat;

public final class FogBoatRenderer extends BoatRenderer {
    private final ResourceLocation skin;

    public FogBoatRenderer(EntityRendererProvider.Context context, boolean chest) {
        // The family defaults to fogged.
        this(context, chest, "fogged");
    }

    public FogBoatRenderer(EntityRendererProvider.Context context, boolean chest, String family) {
        super(context, chest);
        // With chest true and family fogged, this gives
        // thefogiscoming:textures/entity/chest_boat/fogged.png.
        this.skin = new ResourceLocation(TheFogIsComing.MOD_ID,
                "textures/entity/" + (chest ? "chest_boat" : "boat") + "/" + family + ".png");
    }

    @Override
    public Pair<ResourceLocation, ListModel<Boat>> getModelWithLocation(Boat boat) {
        // Only the texture half of super's pair is replaced, so the model super returns is kept as
        // it is.
        return Pair.of(skin, super.getModelWithLocation(boat).getSecond());
    }

    @Override
    public ResourceLocation m_5478_(Boat boat) {
        // Returns the one fixed skin for every boat, whatever the boat's own type.
        return skin;
    }
}
