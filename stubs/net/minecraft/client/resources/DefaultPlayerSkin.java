// Stand-in for net.minecraft.client.resources.DefaultPlayerSkin: the skin a player without one gets, by UUID.
package net.minecraft.client.resources;

import java.util.UUID;

import net.minecraft.resources.ResourceLocation;

public class DefaultPlayerSkin {
    public static ResourceLocation m_118627_(UUID id) { return new ResourceLocation("textures/entity/player/" + (m_118629_(id).equals("slim") ? "slim/alex" : "wide/steve") + ".png"); } // getDefaultSkin

    public static String m_118629_(UUID id) { return (id.hashCode() & 1) == 1 ? "slim" : "default"; } // getSkinModelName
}
