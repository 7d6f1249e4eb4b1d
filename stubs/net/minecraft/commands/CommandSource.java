// Stand-in for net.minecraft.commands.CommandSource: where a command's replies go.
package net.minecraft.commands;

public interface CommandSource {
    void m_213846_(net.minecraft.network.chat.Component message); // sendSystemMessage

    /** Where a failure goes; by default the same place. */
    default void failure(net.minecraft.network.chat.Component message) { m_213846_(message); }
}
