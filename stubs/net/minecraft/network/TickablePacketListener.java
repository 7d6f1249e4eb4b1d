// Stand-in for net.minecraft.network.TickablePacketListener: the members the mod calls, with plain bodies.
package net.minecraft.network;

public interface TickablePacketListener extends net.minecraft.network.PacketListener {
}
