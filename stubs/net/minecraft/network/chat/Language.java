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

    static synchronized String get(String key) {
        if (table == null) {
            table = new HashMap<>();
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
