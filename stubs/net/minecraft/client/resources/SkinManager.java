// Stand-in for net.minecraft.client.resources.SkinManager: no skin server here, so profiles carry no skin
// textures: the insecure location is the default skin for the profile's UUID and no download ever lands.
package net.minecraft.client.resources;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import net.minecraft.resources.ResourceLocation;

public class SkinManager {
    public void m_118817_(GameProfile profile, SkinTextureCallback callback, boolean requireSecure) { } // registerSkins

    public ResourceLocation m_240306_(GameProfile profile) { return DefaultPlayerSkin.m_118627_(profile.getId()); } // getInsecureSkinLocation

    public interface SkinTextureCallback {
        void m_118856_(MinecraftProfileTexture.Type type, ResourceLocation location, MinecraftProfileTexture texture); // onSkinTextureAvailable
    }
}
