// Stand-in for net.minecraft.world.level.storage.DimensionDataStorage: the members the mod calls, with plain bodies.
package net.minecraft.world.level.storage;

public class DimensionDataStorage {
    public <T extends net.minecraft.world.level.saveddata.SavedData> T m_164861_(java.util.function.Function<net.minecraft.nbt.CompoundTag,T> a0, java.util.function.Supplier<T> a1, String a2) { return null; } // computeIfAbsent
}
