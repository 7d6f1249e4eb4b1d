// Stand-in for net.minecraft.client.resources.sounds.AbstractSoundInstance: the members the mod calls, with plain bodies.
package net.minecraft.client.resources.sounds;

public abstract class AbstractSoundInstance implements net.minecraft.client.resources.sounds.SoundInstance {

    @Override

    public net.minecraft.resources.ResourceLocation m_7904_() { return location; } // getLocation


    @Override

    public net.minecraft.sounds.SoundSource m_8070_() { return source; } // getSource


    /**
     * Returns the field as set, while the game scales it by the volume sampled from the resolved
     * sound, and pitch likewise.
     */
    @Override

    public float m_7769_() { return f_119573_; } // getVolume


    @Override

    public float m_7783_() { return f_119574_; } // getPitch


    @Override

    public boolean m_7775_() { return f_119578_; } // isLooping

    protected final net.minecraft.resources.ResourceLocation location;

    protected final net.minecraft.sounds.SoundSource source;

    protected final net.minecraft.util.RandomSource random;


    protected AbstractSoundInstance(net.minecraft.sounds.SoundEvent sound, net.minecraft.sounds.SoundSource source, net.minecraft.util.RandomSource random) { this.location = sound.m_11660_(); this.source = source; this.random = random; this.f_119573_ = 1.0F; this.f_119574_ = 1.0F; this.f_119580_ = Attenuation.LINEAR; }
    public float f_119573_; // volume
    public float f_119574_; // pitch
    public double f_119575_; // x
    public double f_119576_; // y
    public double f_119577_; // z
    public boolean f_119578_; // looping
    public int f_119579_; // delay
    public net.minecraft.client.resources.sounds.SoundInstance.Attenuation f_119580_; // attenuation
    public boolean f_119582_; // relative
}
