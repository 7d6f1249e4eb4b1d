// Stand-in for net.minecraft.client.resources.DefaultPlayerSkin: the members the mod calls, with plain bodies.
package net.minecraft.client.resources;

public class DefaultPlayerSkin {
    public static net.minecraft.resources.ResourceLocation m_118627_(java.util.UUID a0) { return null; } // getDefaultSkin
    public static String m_118629_(java.util.UUID a0) { return null; } // getSkinModelName
}
