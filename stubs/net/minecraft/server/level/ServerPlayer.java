// Stand-in for net.minecraft.server.level.ServerPlayer: the members the mod calls, with plain bodies.
package net.minecraft.server.level;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {

    public ServerPlayer(net.minecraft.server.MinecraftServer server, ServerLevel level, com.mojang.authlib.GameProfile profile) { super(level, net.minecraft.core.BlockPos.f_121853_, 0.0F, profile); }
    public net.minecraft.server.network.ServerGamePacketListenerImpl f_8906_; // connection
    public net.minecraft.server.MinecraftServer f_8924_; // server
    public boolean m_143403_(net.minecraft.world.level.GameType a0) { return false; } // setGameMode
    public net.minecraft.server.level.ServerLevel m_284548_() { return null; } // serverLevel
}
