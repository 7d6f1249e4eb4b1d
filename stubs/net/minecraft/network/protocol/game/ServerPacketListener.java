// Stand-in for net.minecraft.network.protocol.game.ServerPacketListener: the members the mod calls, with plain bodies.
package net.minecraft.network.protocol.game;

public interface ServerPacketListener extends net.minecraft.network.PacketListener {
}
