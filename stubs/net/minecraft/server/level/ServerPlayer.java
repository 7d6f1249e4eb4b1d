// Stand-in for net.minecraft.server.level.ServerPlayer: a player on the server, with its connection, game mode and messages.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.level.GameType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {

    /**
     * Always broadcasts the death message, where Minecraft first checks the showDeathMessages game
     * rule.
     */
    @Override

    protected void onDied(net.minecraft.world.damagesource.DamageSource source) { f_8924_.m_6846_().m_240416_(source.m_6157_(this), false); }

    public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode(); // gameMode

    private final java.util.Set<net.minecraft.resources.ResourceLocation> knownRecipes = new java.util.TreeSet<>();


    /** The recipes this player has unlocked. */

    public java.util.Set<net.minecraft.resources.ResourceLocation> knownRecipes() { return knownRecipes; }


    @Override

    public int m_7281_(java.util.Collection<net.minecraft.world.item.crafting.Recipe<?>> recipes) { // awardRecipes

        int added = 0;

        for (net.minecraft.world.item.crafting.Recipe<?> r : recipes) if (knownRecipes.add(r.m_6423_())) added++;

        return added;

    }
    public ServerGamePacketListenerImpl f_8906_; // connection
    public final MinecraftServer f_8924_; // server

    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
        super(level, net.minecraft.core.BlockPos.f_121853_, 0.0F, profile);
        this.f_8924_ = server;
    }

    public ServerLevel m_284548_() { return (ServerLevel) level; } // serverLevel

    @Override
    public MinecraftServer m_20194_() { return f_8924_; } // getServer

    /** Forge's game mode event may cancel or change the new mode. */
    public boolean m_143403_(GameType mode) { // setGameMode
        PlayerEvent.PlayerChangeGameModeEvent event = new PlayerEvent.PlayerChangeGameModeEvent(this, gameMode, mode);
        if (MinecraftForge.EVENT_BUS.post(event) || event.getNewGameMode() == gameMode) return false;
        gameMode = event.getNewGameMode();
        m_150110_().f_35937_ = gameMode == GameType.CREATIVE;
        m_150110_().f_35936_ = gameMode == GameType.CREATIVE || gameMode == GameType.SPECTATOR;
        m_150110_().f_35934_ = m_150110_().f_35936_;
        if (gameMode == GameType.SPECTATOR) m_8127_();
        return true;
    }

    @Override
    public void m_213846_(Component message) { m_5661_(message, false); } // sendSystemMessage

    @Override
    public void m_5661_(Component message, boolean actionBar) { // displayClientMessage
        if (f_8906_ != null) f_8906_.show((actionBar ? "[actionbar] " : "[chat] ") + message.getString());
    }

    /** The player's own ticking runs Forge's player tick events around it. */
    @Override
    public void m_8119_() { // tick
        MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.TickEvent.PlayerTickEvent(net.minecraftforge.event.TickEvent.Phase.START, this));
        super.m_8119_();
        MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.TickEvent.PlayerTickEvent(net.minecraftforge.event.TickEvent.Phase.END, this));
    }
}
