// Stand-in for net.minecraft.client.resources.sounds.SoundInstance: the members the mod calls, with plain bodies.
package net.minecraft.client.resources.sounds;

public interface SoundInstance {
    default boolean m_7767_() { return false; } // canStartSilent
    default boolean m_7784_() { return false; } // canPlaySound
    default net.minecraft.sounds.SoundSource m_8070_() { return null; } // getSource
    public static net.minecraft.util.RandomSource m_235150_() { return null; } // createUnseededRandom

    public enum Attenuation {
        LINEAR, NONE;
    }
}
