// Stand-in for net.minecraft.client.sounds.MusicManager: the game's background music (none is chosen here).
package net.minecraft.client.sounds;

public class MusicManager {
    public void m_120186_() { } // stopPlaying
}
