// Stand-in for net.minecraft.server.packs.resources.Resource: one file of a resource or data pack.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.io.InputStream;

public class Resource {
    /** Opens the file's bytes. */
    @FunctionalInterface
    public interface IoSupplier {
        InputStream get() throws IOException;
    }

    private final IoSupplier streamSupplier;

    public Resource(IoSupplier streamSupplier) { this.streamSupplier = streamSupplier; }

    public InputStream m_215507_() throws IOException { return streamSupplier.get(); } // open
}
