// Stand-in for net.minecraft.world.level.storage.DimensionDataStorage: a level's saved data by name, one instance
// each; saving writes each to a compound that loading reads back.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new HashMap<>();
    private final Map<String, CompoundTag> saved = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) { // computeIfAbsent
        return (T) cache.computeIfAbsent(name, n -> saved.containsKey(n) ? load.apply(saved.get(n)) : create.get());
    }

    public void m_78151_() { // save
        cache.forEach((name, data) -> {
            saved.put(name, data.m_7176_(new CompoundTag()));
            data.m_77760_(false);
        });
    }

    /** Drops the live instances, so the next use loads them from what was saved. */
    public void reload() {
        m_78151_();
        cache.clear();
    }
}
