// Stand-in for net.minecraft.world.level.CollisionGetter: the members the mod calls, with plain bodies.
package net.minecraft.world.level;

public interface CollisionGetter extends net.minecraft.world.level.BlockGetter {
    default net.minecraft.world.level.border.WorldBorder m_6857_() { return null; } // getWorldBorder
    default boolean m_45756_(net.minecraft.world.entity.Entity a0, net.minecraft.world.phys.AABB a1) { return false; } // noCollision
    default boolean m_45786_(net.minecraft.world.entity.Entity a0) { return false; } // noCollision
}
