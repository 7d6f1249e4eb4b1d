// Stand-in for net.minecraft.client.renderer.entity.EntityRendererProvider: makes an entity type's renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> m_174009_(Context context); // create

    class Context {
        public final EntityRenderDispatcher dispatcher;

        public Context(EntityRenderDispatcher dispatcher) { this.dispatcher = dispatcher; }

        /** The player layers the mod bakes: twelve boxes (head, body, arms, legs and their outer layers). */
        public ModelPart m_174023_(ModelLayerLocation layer) { return new ModelPart(12); } // bakeLayer
    }
}
