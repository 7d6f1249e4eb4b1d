// Stand-in for net.minecraft.server.packs.resources.ResourceProvider: the members the mod calls, with plain bodies.
package net.minecraft.server.packs.resources;

public interface ResourceProvider {
    default java.util.Optional<net.minecraft.server.packs.resources.Resource> m_213713_(net.minecraft.resources.ResourceLocation a0) { return null; } // getResource
    default java.io.InputStream m_215595_(net.minecraft.resources.ResourceLocation a0) throws java.io.IOException { return null; } // open
}
