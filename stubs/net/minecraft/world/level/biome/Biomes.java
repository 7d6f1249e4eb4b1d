// Stand-in for net.minecraft.world.level.biome.Biomes: keys of the vanilla biomes the stand-in's overworld lays out.
package net.minecraft.world.level.biome;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public abstract class Biomes {
    public static final ResourceKey<Biome> PLAINS = ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("plains"));
    public static final ResourceKey<Biome> f_48151_ = ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("dark_forest")); // DARK_FOREST
}
