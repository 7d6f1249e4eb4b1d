// Stand-in for net.minecraft.network.chat.Component: chat text, literal or translated.
package net.minecraft.network.chat;

public interface Component extends com.mojang.brigadier.Message, FormattedText {
    default MutableComponent m_6881_() { return ((MutableComponent) this).copy(); } // copy

    static MutableComponent m_237110_(String key, Object... args) { return new MutableComponent(null, key, args); } // translatable

    static MutableComponent m_237113_(String text) { return new MutableComponent(text, null, new Object[0]); } // literal
}
