// Stand-in for net.minecraft.world.level.biome.Biome: a biome read from its data file; here only the placed features it
// lists per generation step are kept.
package net.minecraft.world.level.biome;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;

public class Biome {
    public final List<String> features = new ArrayList<>();

    public static Biome fromJson(JsonElement json) {
        Biome biome = new Biome();
        for (JsonElement step : json.getAsJsonObject().getAsJsonArray("features"))
            for (JsonElement feature : step.getAsJsonArray()) biome.features.add(feature.getAsString());
        return biome;
    }
}
