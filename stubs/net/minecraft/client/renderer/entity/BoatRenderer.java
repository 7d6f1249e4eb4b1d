// Stand-in for net.minecraft.client.renderer.entity.BoatRenderer: the members the mod calls, with plain bodies.
package net.minecraft.client.renderer.entity;

public class BoatRenderer extends net.minecraft.client.renderer.entity.EntityRenderer<net.minecraft.world.entity.vehicle.Boat> {

    private final boolean chest;


    public BoatRenderer(EntityRendererProvider.Context context, boolean chest) { super(context); this.chest = chest; }


    /** Forge: the texture and model a boat is drawn with. */

    public com.mojang.datafixers.util.Pair<net.minecraft.resources.ResourceLocation, net.minecraft.client.model.ListModel<net.minecraft.world.entity.vehicle.Boat>> getModelWithLocation(net.minecraft.world.entity.vehicle.Boat boat) {

        return com.mojang.datafixers.util.Pair.of(new net.minecraft.resources.ResourceLocation(chest ? "textures/entity/chest_boat/oak.png" : "textures/entity/boat/oak.png"), null);

    }
}
