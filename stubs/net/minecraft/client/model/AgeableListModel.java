// Stand-in for net.minecraft.client.model.AgeableListModel: the members the mod calls, with plain bodies.
package net.minecraft.client.model;

public abstract class AgeableListModel<E extends net.minecraft.world.entity.Entity> extends net.minecraft.client.model.EntityModel<E> {
}
