// Stand-in for net.minecraft.client.model.ArmedModel: the members the mod calls, with plain bodies.
package net.minecraft.client.model;

public interface ArmedModel {
}
