// Stand-in for net.minecraft.client.renderer.entity.EntityRendererProvider: the members the mod calls, with plain bodies.
package net.minecraft.client.renderer.entity;

public interface EntityRendererProvider<T extends net.minecraft.world.entity.Entity> {

    public static class Context {

        public final EntityRenderDispatcher dispatcher;


        public Context(EntityRenderDispatcher dispatcher) { this.dispatcher = dispatcher; }
        public net.minecraft.client.model.geom.ModelPart m_174023_(net.minecraft.client.model.geom.ModelLayerLocation a0) { return new net.minecraft.client.model.geom.ModelPart(); } // bakeLayer
    }
}
