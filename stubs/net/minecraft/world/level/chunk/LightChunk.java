// Stand-in for net.minecraft.world.level.chunk.LightChunk: the members the mod calls, with plain bodies.
package net.minecraft.world.level.chunk;

public interface LightChunk extends net.minecraft.world.level.BlockGetter {
}
