// Stand-in for net.minecraft.commands.SharedSuggestionProvider: the members the mod calls, with plain bodies.
package net.minecraft.commands;

public interface SharedSuggestionProvider {
    boolean m_6761_(int level); // hasPermission
}
