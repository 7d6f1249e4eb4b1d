// Stand-in for net.minecraft.client.model.geom.ModelLayers: the model layers the mod bakes.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
    public static final ModelLayerLocation f_171162_ = new ModelLayerLocation(new ResourceLocation("player"), "main"); // PLAYER
    public static final ModelLayerLocation f_171166_ = new ModelLayerLocation(new ResourceLocation("player_slim"), "main"); // PLAYER_SLIM
}
