// Stand-in for com.mojang.authlib.minecraft.MinecraftProfileTexture: a skin or cape of a profile, with its metadata (the skin model).
package com.mojang.authlib.minecraft;

import java.util.Map;

public class MinecraftProfileTexture {
    public enum Type { SKIN, CAPE, ELYTRA }

    private final String url;
    private final Map<String, String> metadata;

    public MinecraftProfileTexture(String url, Map<String, String> metadata) {
        this.url = url;
        this.metadata = metadata;
    }

    public String getUrl() { return url; }

    public String getMetadata(String key) { return metadata == null ? null : metadata.get(key); }
}
