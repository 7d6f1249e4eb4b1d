// Stand-in for net.minecraft.server.MinecraftServer: the members the mod calls, with plain bodies.
package net.minecraft.server;

public abstract class MinecraftServer extends net.minecraft.util.thread.ReentrantBlockableEventLoop<Runnable> implements net.minecraft.commands.CommandSource {
    public net.minecraft.server.players.PlayerList m_6846_() { return null; } // getPlayerList
    public boolean m_6982_() { return false; } // isDedicatedServer
    public void m_7570_(boolean a0) { } // halt
    public boolean m_7779_(com.mojang.authlib.GameProfile a0) { return false; } // isSingleplayerOwner
    public net.minecraft.server.level.ServerLevel m_129783_() { return null; } // overworld
    public Iterable<net.minecraft.server.level.ServerLevel> m_129785_() { return null; } // getAllLevels
    public net.minecraft.world.item.crafting.RecipeManager m_129894_() { return null; } // getRecipeManager
    public int m_129921_() { return 0; } // getTickCount
    public boolean m_195514_(boolean a0, boolean a1, boolean a2) { return false; } // saveEverything
}
