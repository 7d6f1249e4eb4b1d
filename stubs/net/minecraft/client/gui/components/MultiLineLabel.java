// Stand-in for net.minecraft.client.gui.components.MultiLineLabel: the members the mod calls, with plain bodies.
package net.minecraft.client.gui.components;

public interface MultiLineLabel {
    default int m_6514_(net.minecraft.client.gui.GuiGraphics a0, int a1, int a2, int a3, int a4) { return 0; } // renderCentered
    public static net.minecraft.client.gui.components.MultiLineLabel f_94331_ = null; // EMPTY
    public static net.minecraft.client.gui.components.MultiLineLabel m_94341_(net.minecraft.client.gui.Font a0, net.minecraft.network.chat.FormattedText a1, int a2) { return null; } // create
}
