// Stand-in for net.minecraft.world.level.block.BonemealableBlock: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block;

public interface BonemealableBlock {
}
