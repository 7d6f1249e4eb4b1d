// Stand-in for net.minecraft.core.registries.Registries: the registry keys the mod names.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorType;

/**
 * Holds seven keys only, while Minecraft's Registries declares one for every built-in registry.
 */
public class Registries {
    public static final ResourceKey<Registry<StructurePieceType>> f_256786_ = key("worldgen/structure_piece"); // STRUCTURE_PIECE
    public static final ResourceKey<Registry<ConfiguredFeature<?, ?>>> f_256911_ = key("worldgen/configured_feature"); // CONFIGURED_FEATURE
    public static final ResourceKey<Registry<StructureType<?>>> f_256938_ = key("worldgen/structure_type"); // STRUCTURE_TYPE
    public static final ResourceKey<Registry<Structure>> f_256944_ = key("worldgen/structure"); // STRUCTURE
    public static final ResourceKey<Registry<Biome>> f_256952_ = key("worldgen/biome"); // BIOME
    public static final ResourceKey<Registry<StructureProcessorType<?>>> f_256983_ = key("worldgen/structure_processor"); // STRUCTURE_PROCESSOR
    public static final ResourceKey<Registry<DamageType>> f_268580_ = key("damage_type"); // DAMAGE_TYPE

    private static <T> ResourceKey<Registry<T>> key(String name) { return ResourceKey.m_135788_(new ResourceLocation(name)); }
}
