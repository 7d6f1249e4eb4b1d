// Stand-in for net.minecraft.world.level.NoiseColumn: the members the mod calls, with plain bodies.
package net.minecraft.world.level;

public class NoiseColumn implements net.minecraft.world.level.chunk.BlockColumn {
}
