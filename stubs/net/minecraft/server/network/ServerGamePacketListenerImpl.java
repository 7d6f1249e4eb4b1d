// Stand-in for net.minecraft.server.network.ServerGamePacketListenerImpl: a player's connection. A player with
// a client (the example's own) shows what arrives; one without has nowhere to show it.
package net.minecraft.server.network;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl implements ServerPlayerConnection, net.minecraft.network.TickablePacketListener, net.minecraft.network.protocol.game.ServerGamePacketListener {
    public final ServerPlayer f_9743_; // player
    private final Consumer<String> client;
    private boolean connected = true;

    public ServerGamePacketListenerImpl(ServerPlayer player, Consumer<String> client) {
        this.f_9743_ = player;
        this.client = client;
    }

    public boolean hasClient() { return client != null; }

    /** Shows a line on the player's client, when there is one. */
    public void show(String tagged) {
        if (client != null && connected) client.accept(tagged);
    }

    public boolean isConnected() { return connected; }

    public void m_9942_(Component reason) { // disconnect
        if (!connected) return;
        show("[kick] " + f_9743_.m_36316_().getName() + ": " + reason.getString());
        connected = false;
        f_9743_.f_8924_.m_6846_().m_11286_(f_9743_);
    }
}
