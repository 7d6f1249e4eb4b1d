// Stand-in for net.minecraft.world.level.chunk.LightChunkGetter: the members the mod calls, with plain bodies.
package net.minecraft.world.level.chunk;

public interface LightChunkGetter {
}
