// Stand-in for net.minecraft.server.network.ServerGamePacketListenerImpl: a player's connection. What reaches the
// player is shown on out; only the local player has a client that plays sounds.
package net.minecraft.server.network;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl implements ServerPlayerConnection, net.minecraft.network.TickablePacketListener, net.minecraft.network.protocol.game.ServerGamePacketListener {
    public final ServerPlayer f_9743_; // player
    private final Consumer<String> out;
    private final boolean local;
    private boolean connected = true;

    public ServerGamePacketListenerImpl(ServerPlayer player, Consumer<String> out, boolean local) {
        this.f_9743_ = player;
        this.out = out;
        this.local = local;
    }

    public void show(String tagged) {
        if (connected) out.accept(tagged);
    }

    public boolean isConnected() { return connected; }

    /** A sound the server plays near the player; the player's client plays it. */
    public void playSound(net.minecraft.client.resources.sounds.SoundInstance sound) {
        if (local && connected) net.minecraft.client.Minecraft.m_91087_().m_91106_().m_120367_(sound);
    }

    public void m_9942_(Component reason) { // disconnect
        if (!connected) return;
        show("[kick] " + reason.getString());
        connected = false;
        f_9743_.f_8924_.m_6846_().m_11286_(f_9743_);
    }
}
