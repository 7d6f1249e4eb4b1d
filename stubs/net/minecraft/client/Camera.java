// Stand-in for net.minecraft.client.Camera: the members the mod calls, with plain bodies.
package net.minecraft.client;

public class Camera {
    public void m_90581_(net.minecraft.world.phys.Vec3 a0) { } // setPosition
    public net.minecraft.world.phys.Vec3 m_90583_() { return null; } // getPosition
    public org.joml.Vector3f m_253058_() { return null; } // getLookVector
}
