// Stand-in for net.minecraft.client.resources.sounds.SoundInstance: a sound the client plays.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

public interface SoundInstance {
    ResourceLocation m_7904_(); // getLocation

    SoundSource m_8070_(); // getSource

    default boolean m_7767_() { return false; } // canStartSilent

    default boolean m_7784_() { return true; } // canPlaySound

    float m_7769_(); // getVolume

    float m_7783_(); // getPitch

    boolean m_7775_(); // isLooping

    static RandomSource m_235150_() { return RandomSource.m_216327_(); } // createUnseededRandom

    enum Attenuation {
        NONE, LINEAR;
    }
}
