// Stand-in for net.minecraft.world.item.CreativeModeTabs: the members the mod calls, with plain bodies.
package net.minecraft.world.item;

public class CreativeModeTabs {
    public static net.minecraft.resources.ResourceKey<net.minecraft.world.item.CreativeModeTab> f_256776_; // NATURAL_BLOCKS
    public static net.minecraft.resources.ResourceKey<net.minecraft.world.item.CreativeModeTab> f_256788_; // BUILDING_BLOCKS
    public static net.minecraft.resources.ResourceKey<net.minecraft.world.item.CreativeModeTab> f_256791_; // FUNCTIONAL_BLOCKS
    public static net.minecraft.resources.ResourceKey<net.minecraft.world.item.CreativeModeTab> f_256797_; // COMBAT
    public static net.minecraft.resources.ResourceKey<net.minecraft.world.item.CreativeModeTab> f_256869_; // TOOLS_AND_UTILITIES
}
