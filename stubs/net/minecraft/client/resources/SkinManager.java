// Stand-in for net.minecraft.client.resources.SkinManager: the members the mod calls, with plain bodies.
package net.minecraft.client.resources;

public class SkinManager {
    public void m_118817_(com.mojang.authlib.GameProfile a0, net.minecraft.client.resources.SkinManager.SkinTextureCallback a1, boolean a2) { } // registerSkins
    public net.minecraft.resources.ResourceLocation m_240306_(com.mojang.authlib.GameProfile a0) { return null; } // getInsecureSkinLocation

    public interface SkinTextureCallback {

        void m_118856_(com.mojang.authlib.minecraft.MinecraftProfileTexture.Type type, net.minecraft.resources.ResourceLocation location, com.mojang.authlib.minecraft.MinecraftProfileTexture texture); // onSkinTextureAvailable
    }
}
