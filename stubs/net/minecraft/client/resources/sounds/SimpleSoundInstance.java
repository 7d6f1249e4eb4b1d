// Stand-in for net.minecraft.client.resources.sounds.SimpleSoundInstance: the members the mod calls, with plain bodies.
package net.minecraft.client.resources.sounds;

public class SimpleSoundInstance extends net.minecraft.client.resources.sounds.AbstractSoundInstance {

    /**
     * Unlike the game's, this constructor takes no position; callers set coordinates afterwards.
     */
    public SimpleSoundInstance(net.minecraft.sounds.SoundEvent sound, net.minecraft.sounds.SoundSource source, float volume, float pitch) { super(sound, source, net.minecraft.util.RandomSource.m_216327_()); this.f_119573_ = volume; this.f_119574_ = pitch; }
    public static net.minecraft.client.resources.sounds.SimpleSoundInstance m_119755_(net.minecraft.sounds.SoundEvent a0, float a1, float a2) { SimpleSoundInstance s = new SimpleSoundInstance(a0, net.minecraft.sounds.SoundSource.MASTER, a2, a1); s.f_119582_ = true; s.f_119580_ = Attenuation.NONE; return s; } // forUI
}
