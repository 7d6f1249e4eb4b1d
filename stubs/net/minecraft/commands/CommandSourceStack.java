// Stand-in for net.minecraft.commands.CommandSourceStack: who runs a command, where, with which permission, and where replies go.
package net.minecraft.commands;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack implements SharedSuggestionProvider {
    private final CommandSource source;
    private final Vec3 position;
    private final int permissionLevel;
    private final MinecraftServer server;
    private final Entity entity;

    public CommandSourceStack(CommandSource source, Vec3 position, int permissionLevel, MinecraftServer server, Entity entity) {
        this.source = source;
        this.position = position;
        this.permissionLevel = permissionLevel;
        this.server = server;
        this.entity = entity;
    }

    @Override
    public boolean m_6761_(int level) { return permissionLevel >= level; } // hasPermission

    public Vec3 m_81371_() { return position; } // getPosition

    public Entity m_81373_() { return entity; } // getEntity

    public MinecraftServer m_81377_() { return server; } // getServer

    public void m_81352_(Component message) { source.failure(message); } // sendFailure

    /**
     * The broadcast flag is ignored and the message always reaches the source, while the game also
     * checks whether the source accepts success replies and, with the flag, relays it to
     * operators.
     */
    public void m_288197_(Supplier<Component> message, boolean broadcast) { source.m_213846_(message.get()); } // sendSuccess
}
