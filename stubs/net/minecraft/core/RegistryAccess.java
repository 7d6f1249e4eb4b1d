// Stand-in for net.minecraft.core.RegistryAccess: the data-driven registries of a world. Values are read
// on first use from data/<namespace>/<registry>/<path>.json on the classpath and decoded by the registry's
// decoder; a key with no file is missing, as in the game.
package net.minecraft.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceKey;

public interface RegistryAccess extends HolderLookup.Provider {
    <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key); // registryOrThrow

    /** How each data registry's JSON becomes a value. */
    Map<ResourceKey<?>, Function<JsonElement, ?>> DECODERS = new HashMap<>(Map.of(
            net.minecraft.core.registries.Registries.f_268580_, net.minecraft.world.damagesource.DamageType::fromJson,
            net.minecraft.core.registries.Registries.f_256911_, net.minecraft.world.level.levelgen.feature.ConfiguredFeature::fromJson,
            net.minecraft.core.registries.Registries.f_256952_, net.minecraft.world.level.biome.Biome::fromJson,
            net.minecraft.core.registries.Registries.f_256944_, json -> net.minecraftforge.registries.ForgeRegistry.of(net.minecraft.core.registries.Registries.f_256938_)
                    .getValue(new net.minecraft.resources.ResourceLocation(json.getAsJsonObject().get("type").getAsString())).codec().decode(json)));

    static RegistryAccess fromData() {
        Map<ResourceKey<?>, Registry<?>> registries = new HashMap<>();
        return new RegistryAccess() {
            @Override
            @SuppressWarnings("unchecked")
            public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
                // The game's registryOrThrow throws at once for an unknown registry; here any key
                // yields a registry, and the IllegalStateException comes only when one of its
                // entries is first read.
                Function<JsonElement, ?> decoder = DECODERS.getOrDefault(key, json -> {
                    throw new IllegalStateException("The stand-in cannot read entries of " + key);
                });
                return (Registry<E>) registries.computeIfAbsent(key, k -> {
                    Map<ResourceKey<?>, Object> values = new HashMap<>();
                    return (Registry<Object>) entry -> values.computeIfAbsent(entry, e -> read(k, e, decoder));
                });
            }
        };
    }

    private static Object read(ResourceKey<?> registry, ResourceKey<?> entry, Function<JsonElement, ?> decoder) {
        String path = "data/" + entry.m_135782_().m_135827_() + "/" + registry.m_135782_().m_135815_() + "/" + entry.m_135782_().m_135815_() + ".json";
        try (InputStream in = RegistryAccess.class.getClassLoader().getResourceAsStream(path)) {
            return in == null ? null : decoder.apply(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
