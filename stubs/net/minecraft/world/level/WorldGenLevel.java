// Stand-in for net.minecraft.world.level.WorldGenLevel: the members the mod calls, with plain bodies.
package net.minecraft.world.level;

public interface WorldGenLevel extends net.minecraft.world.level.ServerLevelAccessor {
}
