// Stand-in for net.minecraft.client.renderer.entity.RenderLayerParent: the members the mod calls, with plain bodies.
package net.minecraft.client.renderer.entity;

public interface RenderLayerParent<T extends net.minecraft.world.entity.Entity, M extends net.minecraft.client.model.EntityModel<T>> {
    default M m_7200_() { return null; } // getModel
}
