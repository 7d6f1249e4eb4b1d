// Stand-in for net.minecraft.server.MinecraftServer: the integrated server: an overworld, the players, the
// command dispatcher and the tick loop with Forge's server tick events.
package net.minecraft.server;

import java.util.List;
import java.util.function.Consumer;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

public class MinecraftServer extends net.minecraft.util.thread.ReentrantBlockableEventLoop<Runnable> implements CommandSource {
    private final ServerLevel overworld = new ServerLevel(this, Level.f_46428_);
    private final PlayerList playerList = new PlayerList(this);
    private final RecipeManager recipeManager = new RecipeManager();
    private Commands commands;
    private String owner;
    private int tickCount;
    private boolean running = true;

    /** Starts the server: Forge's starting event, then the commands (Forge's command event with them). */
    public void start() {
        ServerLifecycleHooks.setCurrentServer(this);
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent(this));
        commands = new Commands();
    }

    public Commands m_129892_() { return commands; } // getCommands

    public ServerLevel m_129783_() { return overworld; } // overworld

    public Iterable<ServerLevel> m_129785_() { return List.of(overworld); } // getAllLevels

    public PlayerList m_6846_() { return playerList; } // getPlayerList

    public RecipeManager m_129894_() { return recipeManager; } // getRecipeManager

    public int m_129921_() { return tickCount; } // getTickCount

    public boolean m_6982_() { return false; } // isDedicatedServer

    public boolean m_7779_(GameProfile profile) { return profile.getName().equals(owner); } // isSingleplayerOwner

    public boolean isRunning() { return running; }

    public void m_7570_(boolean waitForServer) { running = false; } // halt

    public boolean m_195514_(boolean suppressLogs, boolean flush, boolean forced) { overworld.m_8895_().m_78151_(); return true; } // saveEverything

    /** A player logs in; the first is the world's owner and has the local client. out shows what reaches the player. */
    public ServerPlayer login(String name, Consumer<String> out) {
        if (owner == null) owner = name;
        ServerPlayer player = new ServerPlayer(this, overworld, new GameProfile(java.util.UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()), name));
        player.m_7678_(0.5, 65, 0.5, 0, 0);
        playerList.m_11261_(new ServerGamePacketListenerImpl(player, out, name.equals(owner)), player);
        return player;
    }

    /** Runs a command line (without the slash) as the player: level 4 for the world's owner (cheats on), 0 for others; replies go to out. */
    public void runCommand(ServerPlayer player, String line, CommandSource out) {
        CommandSourceStack source = new CommandSourceStack(out, player.m_20182_(), m_7779_(player.m_36316_()) ? 4 : 0, this, player);
        try {
            commands.m_82094_().execute(line, source);
        } catch (CommandSyntaxException e) {
            source.m_81352_(Component.m_237113_(e.getMessage()));
        }
    }

    /** One server tick: Forge's start event, the levels, Forge's end event, then queued work. */
    public void tickServer() {
        tickCount++;
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
        overworld.m_8793_(() -> true);
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
        runAllTasks();
    }

    @Override
    public void m_213846_(Component message) { } // sendSystemMessage
}
