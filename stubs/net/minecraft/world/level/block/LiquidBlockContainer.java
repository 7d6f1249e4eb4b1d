// Stand-in for net.minecraft.world.level.block.LiquidBlockContainer: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block;

public interface LiquidBlockContainer {
}
