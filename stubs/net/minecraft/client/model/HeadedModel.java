// Stand-in for net.minecraft.client.model.HeadedModel: the members the mod calls, with plain bodies.
package net.minecraft.client.model;

public interface HeadedModel {
}
