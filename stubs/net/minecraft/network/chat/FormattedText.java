// Stand-in for net.minecraft.network.chat.FormattedText: text that can be drawn.
package net.minecraft.network.chat;

public interface FormattedText {
    String getString();
}
