// Stand-in for net.minecraft.network.PacketListener: the members the mod calls, with plain bodies.
package net.minecraft.network;

public interface PacketListener {
}
