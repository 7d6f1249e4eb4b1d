// Stand-in for net.minecraft.client.gui.Font: the game's default font metrics (advance of each ASCII glyph,
// spacing included); text is drawn by GuiGraphics.
package net.minecraft.client.gui;

import net.minecraft.network.chat.FormattedText;

public class Font {
    public int m_92895_(String text) { // width
        int width = 0;
        for (char c : text.toCharArray()) width += "!',.:;i|".indexOf(c) >= 0 ? 2 : "`l".indexOf(c) >= 0 ? 3 : " It[]".indexOf(c) >= 0 ? 4 : "\"()*<>fk{}".indexOf(c) >= 0 ? 5 : "@~".indexOf(c) >= 0 ? 7 : 6;
        return width;
    }

    public int m_92852_(FormattedText text) { return m_92895_(text.getString()); } // width
}
