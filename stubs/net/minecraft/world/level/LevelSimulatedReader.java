// Stand-in for net.minecraft.world.level.LevelSimulatedReader: the members the mod calls, with plain bodies.
package net.minecraft.world.level;

public interface LevelSimulatedReader {
}
