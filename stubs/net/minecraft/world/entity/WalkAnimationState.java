// Stand-in for net.minecraft.world.entity.WalkAnimationState: the members the mod calls, with plain bodies.
package net.minecraft.world.entity;

public class WalkAnimationState {
    public float m_267590_(float a0) { return 0f; } // position
    public float m_267711_(float a0) { return 0f; } // speed
}
