// Stand-in for net.minecraft.client.resources.sounds.AbstractTickableSoundInstance: the members the mod calls, with plain bodies.
package net.minecraft.client.resources.sounds;

public abstract class AbstractTickableSoundInstance extends net.minecraft.client.resources.sounds.AbstractSoundInstance implements net.minecraft.client.resources.sounds.TickableSoundInstance {
    public void m_119609_() { } // stop
}
