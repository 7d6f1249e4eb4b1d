// Stand-in for net.minecraft.world.level.block.SimpleWaterloggedBlock: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block;

public interface SimpleWaterloggedBlock extends net.minecraft.world.level.block.BucketPickup, net.minecraft.world.level.block.LiquidBlockContainer {
}
