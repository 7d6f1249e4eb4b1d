// Stand-in for net.minecraft.client.model.geom.ModelLayers: the members the mod calls, with plain bodies.
package net.minecraft.client.model.geom;

public class ModelLayers {
    public static net.minecraft.client.model.geom.ModelLayerLocation f_171162_; // PLAYER
    public static net.minecraft.client.model.geom.ModelLayerLocation f_171166_; // PLAYER_SLIM
}
