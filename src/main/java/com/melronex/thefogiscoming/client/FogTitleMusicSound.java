/*
 * Plays a looping music track with no distance falloff. Its volume rises along a smoothstep curve
 * over the first thirty ticks and then holds at full. A fade-out, once begun, takes over every
 * tick and stops the sound when the level reaches zero.
 */
package com.melronex.thefogiscoming.client;

import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;

/**
 * Looping, non-positional music track that eases in from silence and can be
 * faded out or stopped on demand.
 */
public final class FogTitleMusicSound extends AbstractTickableSoundInstance {
    private static final int FADE_IN = 30;

    private int age;
    private int fadeOutTicks;
    private boolean fadingOut;

    public FogTitleMusicSound(SoundEvent sound) {
        super(sound, SoundSource.MUSIC, SoundInstance.m_235150_());
        this.f_119578_ = true;
        this.f_119579_ = 0;
        this.f_119582_ = true;
        this.f_119580_ = SoundInstance.Attenuation.NONE;
        this.f_119573_ = 0.0F;
        this.f_119574_ = 1.0F;
    }

    public boolean isFadingOut() {
        return this.fadingOut;
    }

    /** Immediate stop. */
    public void halt() {
        this.m_119609_();
    }

    /** Linear fade to silence over the given number of ticks, then stops. */
    public void beginFadeOut(int ticks) {
        this.fadingOut = true;
        // Clamped to at least one so the per-tick step never divides by zero.
        this.fadeOutTicks = Math.max(1, ticks);
    }

    @Override
    public void m_7788_() {
        if (this.fadingOut) {
            // The step is always 1/ticks of full volume, so a fade begun mid-ease-in ends sooner:
            // from 0.5 with 40 ticks it drops 0.025 per tick and stops after 20.
            this.f_119573_ = Math.max(0.0F, this.f_119573_ - 1.0F / this.fadeOutTicks);
            if (this.f_119573_ <= 0.001F) {
                this.m_119609_();
            }
            return;
        }

        if (this.age < FADE_IN) {
            ++this.age;
            float t = this.age / (float) FADE_IN;
            // Smoothstep curve: at age 15, t = 0.5 gives 0.25 × 2 = 0.5, and at age 30 it reaches
            // 1.
            this.f_119573_ = t * t * (3.0F - 2.0F * t);
        } else {
            this.f_119573_ = 1.0F;
        }
    }

    @Override
    public boolean m_7767_() {
        return true;
    }

    @Override
    public boolean m_7784_() {
        return true;
    }
}
