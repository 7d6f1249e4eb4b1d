// Stand-in for net.minecraft.client.model.geom.ModelLayerLocation: a baked model layer by model and layer name.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public record ModelLayerLocation(ResourceLocation model, String layer) {}
