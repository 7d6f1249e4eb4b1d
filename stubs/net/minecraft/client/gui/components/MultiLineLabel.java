// Stand-in for net.minecraft.client.gui.components.MultiLineLabel: text wrapped by words to a width, drawn centred line by line.
package net.minecraft.client.gui.components;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.FormattedText;

@FunctionalInterface
public interface MultiLineLabel {
    MultiLineLabel f_94331_ = (g, x, y, lineHeight, color) -> y; // EMPTY

    int m_6514_(GuiGraphics g, int x, int y, int lineHeight, int color); // renderCentered

    static MultiLineLabel m_94341_(Font font, FormattedText text, int width) { // create
        List<String> lines = new ArrayList<>();
        String line = "";
        // Breaks only at spaces, not at newlines as the game does; a word wider than width keeps
        // its own line.
        for (String word : text.getString().split(" ")) {
            String longer = line.isEmpty() ? word : line + " " + word;
            if (!line.isEmpty() && font.m_92895_(longer) > width) {
                lines.add(line);
                line = word;
            } else line = longer;
        }
        if (!line.isEmpty()) lines.add(line);
        return (g, x, y, lineHeight, color) -> {
            for (String l : lines) {
                g.m_280137_(font, l, x, y, color);
                y += lineHeight;
            }
            return y;
        };
    }
}
