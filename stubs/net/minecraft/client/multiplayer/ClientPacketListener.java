// Stand-in for net.minecraft.client.multiplayer.ClientPacketListener: the members the mod calls, with plain bodies.
package net.minecraft.client.multiplayer;

public class ClientPacketListener implements net.minecraft.network.TickablePacketListener, net.minecraft.network.protocol.game.ClientGamePacketListener {
    public net.minecraft.client.multiplayer.PlayerInfo m_104949_(java.util.UUID a0) { return null; } // getPlayerInfo
}
