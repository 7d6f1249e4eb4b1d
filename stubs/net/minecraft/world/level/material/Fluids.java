// Stand-in for net.minecraft.world.level.material.Fluids: empty, water and lava.
package net.minecraft.world.level.material;

import net.minecraft.tags.FluidTags;
import net.minecraft.tags.TagKey;

public class Fluids {
    public static final Fluid f_76191_ = new Fluid() { @Override public String toString() { return "minecraft:empty"; } }; // EMPTY
    public static final Fluid f_76193_ = new Fluid() { @Override public String toString() { return "minecraft:water"; } }; // WATER
    public static final Fluid f_76195_ = new Fluid() { @Override public String toString() { return "minecraft:lava"; } }; // LAVA

    /**
     * Only the water and lava tags are known; any other tag gives false, whereas the game reads
     * fluid tags from data.
     */
    static boolean is(Fluid fluid, TagKey<Fluid> tag) {
        return tag == FluidTags.f_13131_ ? fluid == f_76193_ : tag == FluidTags.f_13132_ && fluid == f_76195_;
    }
}
