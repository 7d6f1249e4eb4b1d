// Stand-in for net.minecraft.client.renderer.entity.EntityRenderDispatcher: the members the mod calls, with plain bodies.
package net.minecraft.client.renderer.entity;

public class EntityRenderDispatcher implements net.minecraft.server.packs.resources.ResourceManagerReloadListener {
    public net.minecraft.client.Camera f_114358_; // camera
    public <E extends net.minecraft.world.entity.Entity> void m_114384_(E a0, double a1, double a2, double a3, float a4, float a5, com.mojang.blaze3d.vertex.PoseStack a6, net.minecraft.client.renderer.MultiBufferSource a7, int a8) { } // render
    public org.joml.Quaternionf m_253208_() { return null; } // cameraOrientation
}
