// Stand-in for net.minecraft.server.players.PlayerList: the players online, their logins and logouts.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
    private final MinecraftServer server;
    private final List<ServerPlayer> players = new ArrayList<>();

    public PlayerList(MinecraftServer server) { this.server = server; }

    public List<ServerPlayer> m_11314_() { return players; } // getPlayers

    public ServerPlayer m_11255_(String name) { // getPlayerByName
        for (ServerPlayer p : players) if (p.m_36316_().getName().equalsIgnoreCase(name)) return p;
        return null;
    }

    /** Joins the player to its level: the join message, then Forge's login event. */
    public void m_11261_(ServerGamePacketListenerImpl connection, ServerPlayer player) { // placeNewPlayer
        player.f_8906_ = connection;
        players.add(player);
        m_240416_(Component.m_237110_("multiplayer.player.joined", player.m_5446_()), false);
        player.m_284548_().m_7967_(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    public void m_11286_(ServerPlayer player) { // remove
        if (!players.contains(player)) return;
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
        players.remove(player);
        player.m_142687_(Entity.RemovalReason.UNLOADED_WITH_PLAYER);
        // Broadcasts the leave message itself; in Minecraft the connection's disconnect handling
        // sends it, not this method.
        m_240416_(Component.m_237110_("multiplayer.player.left", player.m_5446_()), false);
    }

    public void m_240416_(Component message, boolean actionBar) { // broadcastSystemMessage
        for (ServerPlayer p : List.copyOf(players)) p.m_5661_(message, actionBar);
    }

    public MinecraftServer getServer() { return server; }
}
