// Stand-in for net.minecraft.world.phys.HitResult: the members the mod calls, with plain bodies.
package net.minecraft.world.phys;

public abstract class HitResult {
    public net.minecraft.world.phys.HitResult.Type m_6662_() { return null; } // getType
    public net.minecraft.world.phys.Vec3 m_82450_() { return null; } // getLocation

    public enum Type {
        MISS, BLOCK, ENTITY;
    }
}
