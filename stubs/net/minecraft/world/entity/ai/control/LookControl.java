// Stand-in for net.minecraft.world.entity.ai.control.LookControl: the members the mod calls, with plain bodies.
package net.minecraft.world.entity.ai.control;

public class LookControl implements net.minecraft.world.entity.ai.control.Control {
    public void m_24950_(double a0, double a1, double a2, float a3, float a4) { } // setLookAt
    public void m_24960_(net.minecraft.world.entity.Entity a0, float a1, float a2) { } // setLookAt
}
