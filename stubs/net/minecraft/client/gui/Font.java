// Stand-in for net.minecraft.client.gui.Font: the members the mod calls, with plain bodies.
package net.minecraft.client.gui;

public class Font {
    public int m_92852_(net.minecraft.network.chat.FormattedText a0) { return 0; } // width
    public int m_92895_(String a0) { return 0; } // width
}
