// Stand-in for net.minecraft.client.sounds.MusicManager: the members the mod calls, with plain bodies.
package net.minecraft.client.sounds;

public class MusicManager {
    public void m_120186_() { } // stopPlaying
}
