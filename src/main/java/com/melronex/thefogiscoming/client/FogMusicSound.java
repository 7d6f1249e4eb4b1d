package com.melronex.thefogiscoming.client;

import com.melronex.thefogiscoming.common.FogConfig;

import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;

/**
 * A non-positional fog music track on the ambient channel. Its volume is driven each tick:
 * it fades in from zero, then follows the configured music volume, and can fade out.
 */
public final class FogMusicSound extends AbstractTickableSoundInstance {
    private final boolean fogTrack;
    private int fadeInTicks;
    private int fadeOutTicks;
    private boolean fadingOut;

    public FogMusicSound(SoundEvent sound, boolean fogTrack) {
        super(sound, SoundSource.AMBIENT, SoundInstance.m_235150_());
        this.fogTrack = fogTrack;
        this.f_119578_ = false;
        this.f_119579_ = 0;
        this.f_119582_ = true;       // follow the player everywhere
        this.f_119580_ = SoundInstance.Attenuation.NONE;
        this.f_119573_ = 0.0f;
        this.f_119574_ = 1.0f;
        this.fadeInTicks = 40;
    }

    public boolean isFogTrack() {
        return fogTrack;
    }

    public boolean isFadingOut() {
        return fadingOut;
    }

    /** Stop the sound immediately. */
    public void halt() {
        this.m_119609_();
    }

    /** Fade out over the given ticks, then stop. */
    public void beginFadeOut(int ticks) {
        this.fadingOut = true;
        // At least one tick, so the step 1/fadeOutTicks never divides by zero. Over 20 ticks the
        // level drops by 0.05 per tick.
        this.fadeOutTicks = Math.max(1, ticks);
    }

    @Override
    public void m_7788_() {
        if (fadingOut) {
            // A linear step from the current level: at 0.5 over 20 ticks, it reaches zero after 10
            // ticks. Below 0.001 the sound is stopped.
            this.f_119573_ = Math.max(0.0f, this.f_119573_ - 1.0f / Math.max(1, fadeOutTicks));
            if (this.f_119573_ <= 0.001f) {
                this.m_119609_();
            }
            return;
        }
        if (fadeInTicks > 0) {
            fadeInTicks--;
            // Smoothstep in, scaled by the configured music volume at this instant.
            float t = 1.0f - fadeInTicks / 40.0f;
            t = t * t * (3.0f - 2.0f * t);
            this.f_119573_ = t * FogConfig.MUSIC_VOLUME.get().floatValue();
        } else {
            // Follow the configured music volume every tick.
            this.f_119573_ = FogConfig.MUSIC_VOLUME.get().floatValue();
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
