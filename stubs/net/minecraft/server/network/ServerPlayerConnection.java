// Stand-in for net.minecraft.server.network.ServerPlayerConnection: the members the mod calls, with plain bodies.
package net.minecraft.server.network;

public interface ServerPlayerConnection {
}
