// Stand-in for net.minecraft.world.item.TooltipFlag: the members the mod calls, with plain bodies.
package net.minecraft.world.item;

public interface TooltipFlag {
}
