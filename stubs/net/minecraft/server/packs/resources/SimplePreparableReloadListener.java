// Stand-in for net.minecraft.server.packs.resources.SimplePreparableReloadListener: the members the mod calls, with plain bodies.
package net.minecraft.server.packs.resources;

public abstract class SimplePreparableReloadListener<T> implements net.minecraft.server.packs.resources.PreparableReloadListener {
}
