// Stand-in for net.minecraft.world.Nameable: the members the mod calls, with plain bodies.
package net.minecraft.world;

public interface Nameable {
    default net.minecraft.network.chat.Component m_5446_() { return null; } // getDisplayName
    default net.minecraft.network.chat.Component m_7755_() { return null; } // getName
    default boolean m_8077_() { return false; } // hasCustomName
}
