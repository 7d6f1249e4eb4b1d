// Stand-in for net.minecraft.client.multiplayer.PlayerInfo: the members the mod calls, with plain bodies.
package net.minecraft.client.multiplayer;

public class PlayerInfo {
    public String m_105336_() { return null; } // getModelName
    public net.minecraft.resources.ResourceLocation m_105337_() { return null; } // getSkinLocation
}
