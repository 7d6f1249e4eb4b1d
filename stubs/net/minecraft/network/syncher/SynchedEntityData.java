// Stand-in for net.minecraft.network.syncher.SynchedEntityData: the members the mod calls, with plain bodies.
package net.minecraft.network.syncher;

public class SynchedEntityData {
    public static <T> net.minecraft.network.syncher.EntityDataAccessor<T>  m_135353_(Class<? extends net.minecraft.world.entity.Entity> a0, net.minecraft.network.syncher.EntityDataSerializer<T> a1) { return null; } // defineId
    public <T> T m_135370_(net.minecraft.network.syncher.EntityDataAccessor<T> a0) { return null; } // get
    public <T> void m_135372_(net.minecraft.network.syncher.EntityDataAccessor<T> a0, T a1) { } // define
    public <T> void m_135381_(net.minecraft.network.syncher.EntityDataAccessor<T> a0, T a1) { } // set
}
