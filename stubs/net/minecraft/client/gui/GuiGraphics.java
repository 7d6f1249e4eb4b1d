// Stand-in for net.minecraft.client.gui.GuiGraphics: GUI drawing; each draw is printed under the client's current
// GUI tag ([hud] or [screen]): text with its colour and position, fills, gradients and blits by texture, with
// positions through the pose.
package net.minecraft.client.gui;

import java.util.Locale;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import org.joml.Vector3f;

public class GuiGraphics {
    private final Minecraft minecraft;
    private final PoseStack pose = new PoseStack();
    private String tint = "";

    /**
     * The buffer source is ignored; in the game, draws go into it until flushed.
     */
    public GuiGraphics(Minecraft minecraft, MultiBufferSource.BufferSource bufferSource) { this.minecraft = minecraft; }

    public int m_280182_() { return minecraft.m_91268_().m_85445_(); } // guiWidth

    public int m_280206_() { return minecraft.m_91268_().m_85446_(); } // guiHeight

    public PoseStack m_280168_() { return pose; } // pose

    /**
     * Empty here; in the game this draws whatever is buffered at once.
     */
    public void m_280262_() { } // flush

    public void m_280246_(float r, float g, float b, float a) { tint = r == 1 && g == 1 && b == 1 && a == 1 ? "" : String.format(Locale.ROOT, " tinted %.2f %.2f %.2f %.2f", r, g, b, a); } // setColor

    public void m_280509_(int x1, int y1, int x2, int y2, int color) { show("fill " + rect(x1, y1, x2, y2) + " " + hex(color)); } // fill

    public void m_280024_(int x1, int y1, int x2, int y2, int from, int to) { show("gradient " + rect(x1, y1, x2, y2) + " " + hex(from) + " to " + hex(to)); } // fillGradient

    public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) { // drawString
        float scale = pose.m_85850_().m_252922_().m00();
        // As the font does: a colour without alpha is drawn opaque.
        show("text \"" + text + "\" at " + point(x, y) + " " + hex((color & 0xFC000000) == 0 ? color | 0xFF000000 : color)
                + (shadow ? " shadow" : "") + (scale == 1 ? "" : String.format(Locale.ROOT, " scale %.2f", scale)));
        return x + font.m_92895_(text) + (shadow ? 1 : 0);
    }

    public int m_280488_(Font font, String text, int x, int y, int color) { return m_280056_(font, text, x, y, color, true); } // drawString

    public int m_280430_(Font font, Component text, int x, int y, int color) { return m_280056_(font, text.getString(), x, y, color, true); } // drawString

    public void m_280137_(Font font, String text, int x, int y, int color) { m_280056_(font, text, x - font.m_92895_(text) / 2, y, color, true); } // drawCenteredString

    public void m_280653_(Font font, Component text, int x, int y, int color) { m_280137_(font, text.getString(), x, y, color); } // drawCenteredString

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) { blit(texture, x, y, width, height); } // blit

    public void m_280411_(ResourceLocation texture, int x, int y, int width, int height, float u, float v, int uWidth, int vHeight, int textureWidth, int textureHeight) { blit(texture, x, y, width, height); } // blit

    /**
     * u, v and the texture size are ignored, so a blit reports the whole texture, where the game
     * draws only that region.
     */
    private void blit(ResourceLocation texture, int x, int y, int width, int height) { show("blit " + RenderType.texture(texture) + " at " + rect(x, y, x + width, y + height) + tint); }

    /** A widget: the button sprite with its label centred on it. */
    public void widget(String label, int x, int y, int width, int height) { show("button \"" + label + "\" at " + rect(x, y, x + width, y + height)); }

    public void show(String drawn) { minecraft.out().accept(minecraft.guiTag + " " + drawn); }

    private String rect(int x1, int y1, int x2, int y2) { return point(x1, y1) + " to " + point(x2, y2); }

    private String point(float x, float y) {
        Vector3f at = pose.m_85850_().m_252922_().transformPosition(x, y, 0, new Vector3f());
        return num(at.x) + "," + num(at.y);
    }

    private static String num(float f) { return f == Math.round(f) ? String.valueOf(Math.round(f)) : String.format(Locale.ROOT, "%.1f", f); }

    private static String hex(int color) { return String.format("#%08X", color); }
}
