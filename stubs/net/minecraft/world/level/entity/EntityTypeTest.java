// Stand-in for net.minecraft.world.level.entity.EntityTypeTest: the members the mod calls, with plain bodies.
package net.minecraft.world.level.entity;

public interface EntityTypeTest<B, T extends B> {
}
