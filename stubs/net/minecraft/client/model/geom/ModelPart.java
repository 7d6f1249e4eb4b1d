// Stand-in for net.minecraft.client.model.geom.ModelPart: the members the mod calls, with plain bodies.
package net.minecraft.client.model.geom;

public class ModelPart {
}
