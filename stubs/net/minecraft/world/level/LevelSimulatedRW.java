// Stand-in for net.minecraft.world.level.LevelSimulatedRW: the members the mod calls, with plain bodies.
package net.minecraft.world.level;

public interface LevelSimulatedRW extends net.minecraft.world.level.LevelSimulatedReader, net.minecraft.world.level.LevelWriter {
}
