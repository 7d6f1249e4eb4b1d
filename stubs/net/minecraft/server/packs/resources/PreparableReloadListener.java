// Stand-in for net.minecraft.server.packs.resources.PreparableReloadListener: the members the mod calls, with plain bodies.
package net.minecraft.server.packs.resources;

public interface PreparableReloadListener {
}
