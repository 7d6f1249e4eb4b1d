// Stand-in for net.minecraft.server.players.PlayerList: the members the mod calls, with plain bodies.
package net.minecraft.server.players;

public abstract class PlayerList {
    public java.util.List<net.minecraft.server.level.ServerPlayer> m_11314_() { return null; } // getPlayers
    public void m_240416_(net.minecraft.network.chat.Component a0, boolean a1) { } // broadcastSystemMessage
}
