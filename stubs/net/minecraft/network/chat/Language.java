// Stand-in for net.minecraft.locale.Language's table: en_us translations read from assets/*/lang/en_us.json on the classpath.
package net.minecraft.network.chat;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

final class Language {
    private static Map<String, String> table;

    /** The few vanilla strings the game shows here, as the game's own language file has them. */
    private static final Map<String, String> VANILLA = Map.of(
            "multiplayer.player.joined", "%s joined the game",
            "multiplayer.player.left", "%s left the game",
            "death.attack.generic", "%1$s died",
            "death.attack.magic", "%1$s was killed by magic",
            "death.attack.mob", "%1$s was slain by %2$s",
            "chat.type.text", "<%s> %s",
            "block.minecraft.bed.no_sleep", "You can sleep only at night or during thunderstorms");

    static synchronized String get(String key) {
        if (table == null) {
            table = new HashMap<>(VANILLA);
            // Only these two namespaces and the small fixed table are read; the game loads
            // en_us.json from every namespace and carries the full vanilla table.
            for (String namespace : new String[] { "minecraft", "thefogiscoming" }) {
                try {
                    Enumeration<URL> files = Language.class.getClassLoader().getResources("assets/" + namespace + "/lang/en_us.json");
                    while (files.hasMoreElements()) {
                        try (InputStream in = files.nextElement().openStream()) {
                            for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().entrySet())
                                table.put(e.getKey(), e.getValue().getAsString());
                        }
                    }
                } catch (java.io.IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
            }
        }
        return table.get(key);
    }
}
