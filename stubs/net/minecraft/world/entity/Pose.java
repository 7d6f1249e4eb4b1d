// Stand-in for net.minecraft.world.entity.Pose: the members the mod calls, with plain bodies.
package net.minecraft.world.entity;

public enum Pose {
    STANDING, FALL_FLYING, SLEEPING, SWIMMING, SPIN_ATTACK, CROUCHING, LONG_JUMPING, DYING;
}
