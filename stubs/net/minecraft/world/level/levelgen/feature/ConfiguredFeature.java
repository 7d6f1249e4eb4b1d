// Stand-in for net.minecraft.world.level.levelgen.feature.ConfiguredFeature: a feature with its configuration, read from
// data/<ns>/worldgen/configured_feature/<path>.json ({"type": feature id, "config": ...}).
package net.minecraft.world.level.levelgen.feature;

import java.util.Optional;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraftforge.registries.ForgeRegistries;

public record ConfiguredFeature<FC extends FeatureConfiguration, F extends Feature<FC>>(F feature, FC config) {
    public static ConfiguredFeature<?, ?> fromJson(JsonElement json) {
        JsonObject object = json.getAsJsonObject();
        Feature<?> feature = ForgeRegistries.FEATURES.getValue(new ResourceLocation(object.get("type").getAsString()));
        if (feature == null) throw new IllegalArgumentException("Unknown feature type " + object.get("type"));
        return of(feature, object.get("config"));
    }

    private static <C extends FeatureConfiguration> ConfiguredFeature<C, Feature<C>> of(Feature<C> feature, JsonElement config) {
        return new ConfiguredFeature<>(feature, feature.codec().decode(config));
    }

    /** Has the feature place itself at pos; false when it places nothing. */
    public boolean place(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos pos) {
        // Calls the feature straight away, whereas Minecraft's ConfiguredFeature first asks the
        // level whether it may write at pos and returns false if not.
        return feature.m_142674_(new FeaturePlaceContext<>(Optional.of(this), level, generator, random, pos, config));
    }
}
