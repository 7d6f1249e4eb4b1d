// Stand-in for net.minecraft.network.protocol.Packet: the members the mod calls, with plain bodies.
package net.minecraft.network.protocol;

public interface Packet<T extends net.minecraft.network.PacketListener> {
}
