// Stand-in for net.minecraft.network.protocol.game.ClientGamePacketListener: the members the mod calls, with plain bodies.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener extends net.minecraft.network.PacketListener {
}
