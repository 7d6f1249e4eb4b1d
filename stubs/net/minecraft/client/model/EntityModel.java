// Stand-in for net.minecraft.client.model.EntityModel: the members the mod calls, with plain bodies.
package net.minecraft.client.model;

public abstract class EntityModel<T extends net.minecraft.world.entity.Entity> extends net.minecraft.client.model.Model {
    public void m_6973_(T a0, float a1, float a2, float a3, float a4, float a5) { } // setupAnim
    public float f_102608_; // attackTime
    public boolean f_102609_; // riding
    public boolean f_102610_; // young
}
