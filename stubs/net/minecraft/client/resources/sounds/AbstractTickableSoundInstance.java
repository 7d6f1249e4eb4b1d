// Stand-in for net.minecraft.client.resources.sounds.AbstractTickableSoundInstance: the members the mod calls, with plain bodies.
package net.minecraft.client.resources.sounds;

public abstract class AbstractTickableSoundInstance extends net.minecraft.client.resources.sounds.AbstractSoundInstance implements net.minecraft.client.resources.sounds.TickableSoundInstance {

    @Override

    public boolean m_7801_() { return stopped; } // isStopped

    private boolean stopped;


    protected AbstractTickableSoundInstance(net.minecraft.sounds.SoundEvent sound, net.minecraft.sounds.SoundSource source, net.minecraft.util.RandomSource random) { super(sound, source, random); }
    /**
     * Public here, where the game declares stop protected.
     */
    public final void m_119609_() { stopped = true; } // stop
}
