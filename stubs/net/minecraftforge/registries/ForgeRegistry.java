// Stand-in for Forge's registry implementation: names to objects, in registration order; one per registry key.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private static final Map<ResourceKey<?>, ForgeRegistry<?>> REGISTRIES = new ConcurrentHashMap<>();
    private final ResourceKey<Registry<V>> key;
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> names = new IdentityHashMap<>();

    private ForgeRegistry(ResourceKey<Registry<V>> key) { this.key = key; }

    @SuppressWarnings("unchecked")
    public static <V> ForgeRegistry<V> of(ResourceKey<? extends Registry<V>> key) {
        return (ForgeRegistry<V>) REGISTRIES.computeIfAbsent(key, k -> new ForgeRegistry<>((ResourceKey<Registry<V>>) k));
    }

    public static Collection<ForgeRegistry<?>> all() { return REGISTRIES.values(); }

    /**
     * Nothing is ever locked here; Forge's registries refuse new entries once frozen.
     */
    public void register(ResourceLocation name, V value) {
        if (values.containsKey(name)) throw new IllegalStateException("Duplicate registration " + name + " in " + key.m_135782_());
        values.put(name, value);
        names.put(value, name);
    }

    @Override
    public ResourceKey<Registry<V>> getRegistryKey() { return key; }

    @Override
    public V getValue(ResourceLocation name) { return values.get(name); }

    @Override
    public ResourceLocation getKey(V value) { return names.get(value); }

    @Override
    public Collection<ResourceLocation> getKeys() { return values.keySet(); }

    @Override
    public Iterator<V> iterator() { return values.values().iterator(); }
}
