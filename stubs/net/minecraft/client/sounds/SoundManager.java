// Stand-in for net.minecraft.client.sounds.SoundManager: the members the mod calls, with plain bodies.
package net.minecraft.client.sounds;

public class SoundManager {
    public void m_120367_(net.minecraft.client.resources.sounds.SoundInstance a0) { } // play
    public void m_120399_(net.minecraft.client.resources.sounds.SoundInstance a0) { } // stop
    public boolean m_120403_(net.minecraft.client.resources.sounds.SoundInstance a0) { return false; } // isActive
}
