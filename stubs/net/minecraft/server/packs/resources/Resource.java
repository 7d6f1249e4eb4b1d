// Stand-in for net.minecraft.server.packs.resources.Resource: the members the mod calls, with plain bodies.
package net.minecraft.server.packs.resources;

public class Resource {
    public java.io.InputStream m_215507_() throws java.io.IOException { return null; } // open
}
