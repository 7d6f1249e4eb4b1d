// Stand-in for net.minecraft.commands.CommandSource: the members the mod calls, with plain bodies.
package net.minecraft.commands;

public interface CommandSource {
    default void m_213846_(net.minecraft.network.chat.Component a0) { } // sendSystemMessage
}
