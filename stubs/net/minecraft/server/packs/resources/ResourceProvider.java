// Stand-in for net.minecraft.server.packs.resources.ResourceProvider: looks up pack files by name.
package net.minecraft.server.packs.resources;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;

public interface ResourceProvider {
    Optional<Resource> m_213713_(ResourceLocation location); // getResource

    default InputStream m_215595_(ResourceLocation location) throws IOException { // open
        return m_213713_(location).orElseThrow(() -> new FileNotFoundException(location.toString())).m_215507_();
    }

    /** The game's assets and data on the classpath: assets/<namespace>/<path> for the client. */
    static ResourceProvider classpath(String root) {
        return location -> {
            String path = root + "/" + location.m_135827_() + "/" + location.m_135815_();
            if (ResourceProvider.class.getClassLoader().getResource(path) == null) return Optional.empty();
            return Optional.of(new Resource(() -> ResourceProvider.class.getClassLoader().getResourceAsStream(path)));
        };
    }
}
