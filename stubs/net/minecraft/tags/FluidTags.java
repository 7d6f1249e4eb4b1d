// Stand-in for net.minecraft.tags.FluidTags: the members the mod calls, with plain bodies.
package net.minecraft.tags;

public class FluidTags {
    public static final net.minecraft.tags.TagKey<net.minecraft.world.level.material.Fluid> f_13131_ = create("water"); // WATER
    public static final net.minecraft.tags.TagKey<net.minecraft.world.level.material.Fluid> f_13132_ = create("lava"); // LAVA

    public static net.minecraft.tags.TagKey<net.minecraft.world.level.material.Fluid> create(String name) { return create(new net.minecraft.resources.ResourceLocation(name)); }

    /** Forge: a tag of this registry by its full name. */
    public static net.minecraft.tags.TagKey<net.minecraft.world.level.material.Fluid> create(net.minecraft.resources.ResourceLocation name) {
        return TagKey.m_203882_(net.minecraft.resources.ResourceKey.m_135788_(new net.minecraft.resources.ResourceLocation("fluid")), name);
    }
}
