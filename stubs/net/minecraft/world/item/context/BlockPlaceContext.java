// Stand-in for net.minecraft.world.item.context.BlockPlaceContext: the members the mod calls, with plain bodies.
package net.minecraft.world.item.context;

public class BlockPlaceContext extends net.minecraft.world.item.context.UseOnContext {
}
