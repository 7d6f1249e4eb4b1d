// Stand-in for net.minecraft.client.model.ListModel: the members the mod calls, with plain bodies.
package net.minecraft.client.model;

public abstract class ListModel<E extends net.minecraft.world.entity.Entity> extends net.minecraft.client.model.EntityModel<E> {
}
