// Stand-in for net.minecraft.network.protocol.game.ServerGamePacketListener: the members the mod calls, with plain bodies.
package net.minecraft.network.protocol.game;

public interface ServerGamePacketListener extends net.minecraft.network.protocol.game.ServerPacketListener {
}
