// Stand-in for com.mojang.authlib.minecraft.MinecraftProfileTexture: the members the mod calls, with plain bodies.
package com.mojang.authlib.minecraft;

public class MinecraftProfileTexture {

    public static class Type {
    }
}
