// Stand-in for net.minecraft.world.level.saveddata.SavedData: the members the mod calls, with plain bodies.
package net.minecraft.world.level.saveddata;

public abstract class SavedData {
    public net.minecraft.nbt.CompoundTag m_7176_(net.minecraft.nbt.CompoundTag a0) { return null; } // save
    public void m_77762_() { } // setDirty
}
