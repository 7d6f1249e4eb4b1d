// Stand-in for net.minecraft.client.sounds.SoundManager: no audio here; it keeps the playing sounds, ticks the
// tickable ones, and shows each start and stop. Forge's play event may replace or drop a sound first. A mod's sound
// event is looked up in its namespace's sounds.json (vanilla's are taken as known): an unknown one is not played, and
// a sound that does not loop ends once its first .ogg file has played through (vanilla's after a tick).
package net.minecraft.client.sounds;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Consumer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.resources.sounds.TickableSoundInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceProvider;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.common.MinecraftForge;

public class SoundManager {
    private final List<SoundInstance> playing = new ArrayList<>();
    private final Map<SoundInstance, Integer> ticksLeft = new HashMap<>();
    private final Map<ResourceLocation, Integer> lengths = new HashMap<>();
    private final ResourceProvider assets = ResourceProvider.classpath("assets");
    private final Consumer<String> out;

    public SoundManager(Consumer<String> out) { this.out = out; }

    public void m_120367_(SoundInstance sound) { // play
        PlaySoundEvent event = new PlaySoundEvent(sound);
        MinecraftForge.EVENT_BUS.post(event);
        SoundInstance actual = event.getSound();
        if (actual == null || !actual.m_7784_()) return;
        Integer length = lengths.computeIfAbsent(actual.m_7904_(), this::length);
        if (length == null) {
            out.accept("[sound] unknown sound event " + actual.m_7904_());
            return;
        }
        if (actual.m_7769_() <= 0 && !actual.m_7767_()) return;
        playing.add(actual);
        ticksLeft.put(actual, length);
        out.accept(String.format(Locale.ROOT, "[sound] play %s (%s, volume %.2f, pitch %.2f%s)", actual.m_7904_(),
                actual.m_8070_().name().toLowerCase(Locale.ROOT), actual.m_7769_(), actual.m_7783_(), actual.m_7775_() ? ", looping" : ""));
    }

    /** Ticks the sound of an event lasts: its first file's length (granule position over sample rate of the Ogg Vorbis). */
    private Integer length(ResourceLocation event) {
        if (event.m_135827_().equals("minecraft")) return 1;
        try (InputStream json = assets.m_215595_(new ResourceLocation(event.m_135827_(), "sounds.json"))) {
            JsonObject entry = JsonParser.parseReader(new InputStreamReader(json, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject(event.m_135815_());
            if (entry == null) return null;
            JsonElement first = entry.getAsJsonArray("sounds").get(0);
            ResourceLocation file = new ResourceLocation(first.isJsonObject() ? first.getAsJsonObject().get("name").getAsString() : first.getAsString());
            byte[] ogg;
            try (InputStream in = assets.m_215595_(new ResourceLocation(file.m_135827_(), "sounds/" + file.m_135815_() + ".ogg"))) { ogg = in.readAllBytes(); }
            ByteBuffer bytes = ByteBuffer.wrap(ogg).order(ByteOrder.LITTLE_ENDIAN);
            int rate = bytes.getInt(27 + (ogg[26] & 0xFF) + 12);
            long samples = bytes.getLong(new String(ogg, StandardCharsets.ISO_8859_1).lastIndexOf("OggS") + 6);
            return (int) Math.max(1, Math.ceil(samples * 20.0 / rate));
        } catch (IOException e) {
            return null;
        }
    }

    public void m_120399_(SoundInstance sound) { // stop
        ticksLeft.remove(sound);
        if (playing.remove(sound)) out.accept("[sound] stop " + sound.m_7904_());
    }

    public boolean m_120403_(SoundInstance sound) { return playing.contains(sound); } // isActive

    public List<SoundInstance> playing() { return playing; }

    /** Ticks the tickable sounds; stopped ones end, and one that does not loop ends when it has played through. */
    public void m_120389_() { // tick
        for (SoundInstance sound : List.copyOf(playing)) {
            if (sound instanceof TickableSoundInstance tickable) {
                tickable.m_7788_();
                if (tickable.m_7801_()) {
                    m_120399_(sound);
                    continue;
                }
            }
            if (!sound.m_7775_() && ticksLeft.merge(sound, -1, Integer::sum) <= 0) {
                playing.remove(sound);
                ticksLeft.remove(sound);
            }
        }
    }
}
