// Stand-in for net.minecraft.client.resources.sounds.TickableSoundInstance: the members the mod calls, with plain bodies.
package net.minecraft.client.resources.sounds;

public interface TickableSoundInstance extends net.minecraft.client.resources.sounds.SoundInstance {
    default void m_7788_() { } // tick
    default boolean m_7801_() { return false; } // isStopped
}
