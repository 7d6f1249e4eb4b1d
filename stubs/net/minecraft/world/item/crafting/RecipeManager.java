// Stand-in for net.minecraft.world.item.crafting.RecipeManager: the recipes of the data packs on the classpath,
// data/<namespace>/recipes/<path>.json, by id (their contents are kept as read).
package net.minecraft.world.item.crafting;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;

public class RecipeManager extends net.minecraft.server.packs.resources.SimpleJsonResourceReloadListener {
    private List<Recipe<?>> recipes;

    private record Loaded(ResourceLocation id) implements Recipe<net.minecraft.world.Container> {
        @Override
        public ResourceLocation m_6423_() { return id; }
    }

    /**
     * Unlike the game, which parses recipes on each data-pack reload, this reads the classpath
     * once, on first call, and keeps only ids. No contents or conditions are checked, and an id
     * found under two roots appears twice.
     */
    public Collection<Recipe<?>> m_44051_() { // getRecipes
        if (recipes == null) recipes = load();
        return recipes;
    }

    private static List<Recipe<?>> load() {
        List<Recipe<?>> out = new ArrayList<>();
        try {
            Enumeration<URL> roots = RecipeManager.class.getClassLoader().getResources("data");
            while (roots.hasMoreElements()) {
                URL root = roots.nextElement();
                List<String> names = new ArrayList<>();
                if (root.getProtocol().equals("file")) {
                    Path dir = Path.of(root.toURI());
                    try (Stream<Path> files = Files.walk(dir)) {
                        files.filter(Files::isRegularFile).forEach(p -> names.add(dir.relativize(p).toString().replace('\\', '/')));
                    }
                } else if (root.openConnection() instanceof JarURLConnection jar) {
                    try (JarFile file = jar.getJarFile()) {
                        file.stream().map(e -> e.getName()).filter(n -> n.startsWith("data/")).forEach(n -> names.add(n.substring(5)));
                    }
                }
                for (String name : names) {
                    String[] parts = name.split("/", 3);
                    if (parts.length == 3 && parts[1].equals("recipes") && parts[2].endsWith(".json"))
                        out.add(new Loaded(new ResourceLocation(parts[0], parts[2].substring(0, parts[2].length() - 5))));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }
}
