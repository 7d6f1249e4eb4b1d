// Stand-in for net.minecraft.server.packs.resources.SimpleJsonResourceReloadListener: the members the mod calls, with plain bodies.
package net.minecraft.server.packs.resources;

public abstract class SimpleJsonResourceReloadListener extends net.minecraft.server.packs.resources.SimplePreparableReloadListener<java.util.Map<net.minecraft.resources.ResourceLocation, com.google.gson.JsonElement>> {
}
