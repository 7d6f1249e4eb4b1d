// Stand-in for net.minecraft.tags.DamageTypeTags: the members the mod calls, with plain bodies.
package net.minecraft.tags;

public interface DamageTypeTags {
    public static final net.minecraft.tags.TagKey<net.minecraft.world.damagesource.DamageType> f_268738_ = create("bypasses_invulnerability"); // BYPASSES_INVULNERABILITY

    static net.minecraft.tags.TagKey<net.minecraft.world.damagesource.DamageType> create(String name) { return create(new net.minecraft.resources.ResourceLocation(name)); }

    /** Forge: a tag of this registry by its full name. */
    static net.minecraft.tags.TagKey<net.minecraft.world.damagesource.DamageType> create(net.minecraft.resources.ResourceLocation name) {
        return TagKey.m_203882_(net.minecraft.resources.ResourceKey.m_135788_(new net.minecraft.resources.ResourceLocation("damage_type")), name);
    }
}
