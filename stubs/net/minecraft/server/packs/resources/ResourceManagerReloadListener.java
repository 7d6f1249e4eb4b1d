// Stand-in for net.minecraft.server.packs.resources.ResourceManagerReloadListener: the members the mod calls, with plain bodies.
package net.minecraft.server.packs.resources;

public interface ResourceManagerReloadListener extends net.minecraft.server.packs.resources.PreparableReloadListener {
}
