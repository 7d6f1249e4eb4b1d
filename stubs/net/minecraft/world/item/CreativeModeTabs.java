// Stand-in for net.minecraft.world.item.CreativeModeTabs: the keys of the vanilla creative tabs the mod fills.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> f_256788_ = key("building_blocks"); // BUILDING_BLOCKS
    public static final ResourceKey<CreativeModeTab> f_256776_ = key("natural_blocks"); // NATURAL_BLOCKS
    public static final ResourceKey<CreativeModeTab> f_256791_ = key("functional_blocks"); // FUNCTIONAL_BLOCKS
    public static final ResourceKey<CreativeModeTab> f_256869_ = key("tools_and_utilities"); // TOOLS_AND_UTILITIES
    public static final ResourceKey<CreativeModeTab> f_256797_ = key("combat"); // COMBAT

    /** The tabs in the order the game shows them. */
    public static List<ResourceKey<CreativeModeTab>> tabs() { return List.of(f_256788_, f_256776_, f_256791_, f_256869_, f_256797_); }

    private static ResourceKey<CreativeModeTab> key(String name) {
        return ResourceKey.m_135785_(ResourceKey.m_135788_(new ResourceLocation("creative_mode_tab")), new ResourceLocation(name));
    }
}
