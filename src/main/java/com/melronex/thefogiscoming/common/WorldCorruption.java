/*
 * Ends a world in two steps. schedule marks FogWorldData as ended, broadcasts a notice and starts
 * a 60-step countdown for that server. tick, called repeatedly, counts the countdown down, then
 * messages each player and calls m_7570_(false) when m_6982_ is false. The WeakHashMap does not
 * hold a server object alive.
 */
package com.melronex.thefogiscoming.common;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;

public final class WorldCorruption {
    private static final Map<MinecraftServer, Integer> ENDING = new WeakHashMap<>();

    private WorldCorruption() {
    }

    public static void schedule(MinecraftServer server) {
        FogWorldData.get(server).endWorld();
        server.m_195514_(false, true, true);
        // putIfAbsent keeps a repeated schedule from restarting the countdown. tick finishes on
        // its 61st call, after stepping 60 down to 0.
        ENDING.putIfAbsent(server, 60);
        server.m_6846_().m_240416_(Component.m_237113_("THE FOG HAS TAKEN THIS WORLD."), false);
    }

    public static void tick(MinecraftServer server) {
        Integer ticks = ENDING.get(server);
        if (ticks == null) {
            return;
        }
        if (ticks > 0) {
            ENDING.put(server, ticks - 1);
            return;
        }

        ENDING.remove(server);
        // The player list is copied first, so the loop is unaffected if the live list changes
        // while players are being messaged.
        server.m_6846_().m_11314_().stream().toList().forEach(p -> p.f_8906_
                .m_9942_(Component.m_237113_("The fog has taken this world. The world is permanently ended.")));
        if (!server.m_6982_()) {
            server.m_7570_(false);
        }
    }
}
