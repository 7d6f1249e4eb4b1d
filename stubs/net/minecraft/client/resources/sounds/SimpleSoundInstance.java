// Stand-in for net.minecraft.client.resources.sounds.SimpleSoundInstance: the members the mod calls, with plain bodies.
package net.minecraft.client.resources.sounds;

public class SimpleSoundInstance extends net.minecraft.client.resources.sounds.AbstractSoundInstance {
    public static net.minecraft.client.resources.sounds.SimpleSoundInstance m_119755_(net.minecraft.sounds.SoundEvent a0, float a1, float a2) { return null; } // forUI
}
