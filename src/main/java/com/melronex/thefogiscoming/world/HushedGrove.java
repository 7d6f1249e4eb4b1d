package com.melronex.thefogiscoming.world;

import com.mojang.datafixers.util.Pair;

import java.util.function.Consumer;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.levelgen.SurfaceRules;

import terrablender.api.Region;
import terrablender.api.RegionType;
import terrablender.api.Regions;
import terrablender.api.SurfaceRuleManager;

/**
 * The Hushed Grove: a TerraBlender region that puts this biome in place
 * of a vanilla one on the overworld climate map, with its own surface
 * rule laying the Fog's grass and soil there.
 */
public final class HushedGrove extends Region {

    /** Must match the biome json under data/.../worldgen/biome/. */
    public static final ResourceKey<Biome> BIOME = ResourceKey.m_135785_(
            Registries.f_256952_, new ResourceLocation("thefogiscoming", "hushed_grove"));

    /**
     * The region's id differs from the biome key BIOME. The weight 2 is what TerraBlender uses
     * when weighing this region against other overworld regions.
     */
    public HushedGrove() {
        /* region weight 2 */
        super(new ResourceLocation("thefogiscoming", "hushed_grove_region"),
                RegionType.OVERWORLD, 2);
    }

    /** Takes a vanilla biome's slot on the climate map, keeping vanilla terrain shape. */
    @Override
    public void addBiomes(Registry<Biome> registry,
                          Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper) {
        // Only the one vanilla biome's slots are swapped for BIOME. Every other climate point
        // keeps its vanilla biome, so terrain shape is unchanged.
        this.addModifiedVanillaOverworldBiomes(mapper,
                builder -> builder.replaceBiome(Biomes.f_48151_, BIOME));
    }

    /** Registers the region and its surface rule. */
    public static void setup() {
        Regions.register(new HushedGrove());
        
        // The block states are fetched with get() while setup runs, not when the rule is applied.
        // FogBlocks must already hold GRASS and SOIL at that point.
        SurfaceRuleManager.addSurfaceRules(
                SurfaceRuleManager.RuleCategory.OVERWORLD,
                "thefogiscoming",
                SurfaceRules.m_189394_(
                        SurfaceRules.m_189416_(BIOME),
                        SurfaceRules.m_198272_(
                                SurfaceRules.m_189394_(SurfaceRules.f_189375_,
                                        SurfaceRules.m_189390_(FogBlocks.GRASS.get().m_49966_())),
                                SurfaceRules.m_189394_(SurfaceRules.f_189376_,
                                        SurfaceRules.m_189390_(FogBlocks.SOIL.get().m_49966_())))));
    }
}
