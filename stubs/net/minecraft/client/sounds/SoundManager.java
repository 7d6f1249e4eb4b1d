// Stand-in for net.minecraft.client.sounds.SoundManager: no audio here; it keeps the playing sounds, ticks the
// tickable ones, and shows each start and stop. Forge's play event may replace or drop a sound first.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.resources.sounds.TickableSoundInstance;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.common.MinecraftForge;

public class SoundManager {
    private final List<SoundInstance> playing = new ArrayList<>();
    private final Consumer<String> out;

    public SoundManager(Consumer<String> out) { this.out = out; }

    public void m_120367_(SoundInstance sound) { // play
        PlaySoundEvent event = new PlaySoundEvent(sound);
        MinecraftForge.EVENT_BUS.post(event);
        SoundInstance actual = event.getSound();
        if (actual == null || !actual.m_7784_()) return;
        playing.add(actual);
        out.accept(String.format(java.util.Locale.ROOT, "[sound] play %s (%s, volume %.2f, pitch %.2f%s)", actual.m_7904_(),
                actual.m_8070_().name().toLowerCase(java.util.Locale.ROOT), actual.m_7769_(), actual.m_7783_(), actual.m_7775_() ? ", looping" : ""));
    }

    public void m_120399_(SoundInstance sound) { // stop
        if (playing.remove(sound)) out.accept("[sound] stop " + sound.m_7904_());
    }

    public boolean m_120403_(SoundInstance sound) { return playing.contains(sound); } // isActive

    public List<SoundInstance> playing() { return playing; }

    /** Ticks the tickable sounds; stopped ones end, and a sound that does not loop ends after its tick. */
    public void m_120389_() { // tick
        for (SoundInstance sound : List.copyOf(playing)) {
            if (sound instanceof TickableSoundInstance tickable) {
                tickable.m_7788_();
                if (tickable.m_7801_()) m_120399_(sound);
            } else if (!sound.m_7775_()) {
                playing.remove(sound);
            }
        }
    }
}
