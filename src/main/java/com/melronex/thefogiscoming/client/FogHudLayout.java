/*
 * Draws one line of text centered horizontally at a given height, shrinking it to fit the GUI
 * width.
 */
package com.melronex.thefogiscoming.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;

/** Centered single-line HUD text, scaled down to fit the screen width. */
public final class FogHudLayout
{
    /** Maximum scale for HUD text lines. */
    public static final float TEXT_SCALE = 0.75F;

    private FogHudLayout()
    {
    }

    public static void centered(GuiGraphics g, String text, float y, int color, boolean shadow)
    {
        Font font = Minecraft.m_91087_().f_91062_;
        int width = font.m_92895_(text);
        // Allows 8 pixels of margin per side and caps the scale at TEXT_SCALE with a floor of
        // 0.25; on a 336-wide screen a 400-pixel line gives 320/400 = 0.8, so it is capped to
        // 0.75.
        float scale = Math.min(TEXT_SCALE, Math.max(0.25F, (g.m_280182_() - 16F) / Math.max(1, width)));
        g.m_280168_().m_85836_();
        g.m_280168_().m_252880_(g.m_280182_() / 2F, y, 0F);
        g.m_280168_().m_85841_(scale, scale, 1F);
        // After translating to the center and scaling, drawing at minus half the unscaled width
        // centers the text; the push and pop keep the transform local.
        g.m_280056_(font, text, -width / 2, 0, color, shadow);
        g.m_280168_().m_85849_();
    }
}
