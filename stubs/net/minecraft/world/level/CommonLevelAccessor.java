// Stand-in for net.minecraft.world.level.CommonLevelAccessor: the members the mod calls, with plain bodies.
package net.minecraft.world.level;

public interface CommonLevelAccessor extends net.minecraft.world.level.EntityGetter, net.minecraft.world.level.LevelReader, net.minecraft.world.level.LevelSimulatedRW {
}
