// Stand-in for net.minecraft.tags.TagKey: a named tag within a registry, interned so tags compare by identity.
// Its members are the names listed in data/<namespace>/tags/<registry>/<path>.json on the classpath (every
// pack's file of that name), plus those the stand-in's own vanilla content adds.
package net.minecraft.tags;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class TagKey<T> {
    private static final Map<String, TagKey<?>> VALUES = new ConcurrentHashMap<>();
    private static final Map<String, String> FOLDERS = Map.of("block", "blocks", "item", "items", "fluid", "fluids", "entity_type", "entity_types");
    private final ResourceKey<? extends Registry<T>> registry;
    private final ResourceLocation location;
    private final Set<ResourceLocation> added = new HashSet<>();
    private Set<ResourceLocation> members;

    private TagKey(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        this.registry = registry;
        this.location = location;
    }

    @SuppressWarnings("unchecked")
    public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) { // create
        return (TagKey<T>) VALUES.computeIfAbsent(registry.m_135782_() + "#" + location, k -> new TagKey<>(registry, location));
    }

    public ResourceKey<? extends Registry<T>> f_203867_() { return registry; } // registry

    public ResourceLocation f_203868_() { return location; } // location

    /** The stand-in's vanilla content puts its own entries in vanilla tags. */
    public synchronized void add(ResourceLocation name) {
        added.add(name);
        members = null;
    }

    /**
     * The game's TagKey holds no members and a registry answers membership; here the tag files are
     * read on the first call and cached until add is called.
     */
    public synchronized boolean contains(ResourceLocation name) {
        if (members == null) members = resolve(new HashSet<>());
        return members.contains(name);
    }

    private Set<ResourceLocation> resolve(Set<TagKey<?>> seen) {
        Set<ResourceLocation> out = new HashSet<>(added);
        if (!seen.add(this)) return out;
        String folder = FOLDERS.getOrDefault(registry.m_135782_().m_135815_(), registry.m_135782_().m_135815_());
        try {
            Enumeration<URL> files = TagKey.class.getClassLoader().getResources("data/" + location.m_135827_() + "/tags/" + folder + "/" + location.m_135815_() + ".json");
            while (files.hasMoreElements()) {
                try (InputStream in = files.nextElement().openStream()) {
                    // Files from all packs are merged; the game's "replace": true, which drops
                    // earlier entries, and "required": false are both ignored here.
                    for (JsonElement value : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("values")) {
                        String id = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
                        if (id.startsWith("#")) out.addAll(m_203882_(registry, new ResourceLocation(id.substring(1))).resolve(seen));
                        else out.add(new ResourceLocation(id));
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out;
    }

    @Override
    public String toString() { return "TagKey[" + registry.m_135782_() + " / " + location + "]"; }
}
