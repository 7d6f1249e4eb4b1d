// Stand-in for net.minecraft.server.network.ServerGamePacketListenerImpl: the members the mod calls, with plain bodies.
package net.minecraft.server.network;

public class ServerGamePacketListenerImpl implements net.minecraft.server.network.ServerPlayerConnection, net.minecraft.network.TickablePacketListener, net.minecraft.network.protocol.game.ServerGamePacketListener {
    public void m_9942_(net.minecraft.network.chat.Component a0) { } // disconnect
}
