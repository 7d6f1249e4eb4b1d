// Stand-in for net.minecraft.server.packs.resources.ResourceManager: the members the mod calls, with plain bodies.
package net.minecraft.server.packs.resources;

public interface ResourceManager extends net.minecraft.server.packs.resources.ResourceProvider {
}
