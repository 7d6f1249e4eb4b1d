// Stand-in for net.minecraft.client.gui.GuiGraphics: the members the mod calls, with plain bodies.
package net.minecraft.client.gui;

public class GuiGraphics {

    private final net.minecraft.client.Minecraft minecraft;

    private final net.minecraft.client.renderer.MultiBufferSource.BufferSource bufferSource;


    public GuiGraphics(net.minecraft.client.Minecraft minecraft, net.minecraft.client.renderer.MultiBufferSource.BufferSource bufferSource) { this.minecraft = minecraft; this.bufferSource = bufferSource; }
    public void m_280024_(int a0, int a1, int a2, int a3, int a4, int a5) { } // fillGradient
    public int m_280056_(net.minecraft.client.gui.Font a0, String a1, int a2, int a3, int a4, boolean a5) { return 0; } // drawString
    public void m_280137_(net.minecraft.client.gui.Font a0, String a1, int a2, int a3, int a4) { } // drawCenteredString
    public void m_280163_(net.minecraft.resources.ResourceLocation a0, int a1, int a2, float a3, float a4, int a5, int a6, int a7, int a8) { } // blit
    public com.mojang.blaze3d.vertex.PoseStack m_280168_() { return null; } // pose
    public int m_280182_() { return 0; } // guiWidth
    public int m_280206_() { return 0; } // guiHeight
    public void m_280246_(float a0, float a1, float a2, float a3) { } // setColor
    public void m_280262_() { } // flush
    public void m_280411_(net.minecraft.resources.ResourceLocation a0, int a1, int a2, int a3, int a4, float a5, float a6, int a7, int a8, int a9, int a10) { } // blit
    public int m_280430_(net.minecraft.client.gui.Font a0, net.minecraft.network.chat.Component a1, int a2, int a3, int a4) { return 0; } // drawString
    public int m_280488_(net.minecraft.client.gui.Font a0, String a1, int a2, int a3, int a4) { return 0; } // drawString
    public void m_280509_(int a0, int a1, int a2, int a3, int a4) { } // fill
    public void m_280653_(net.minecraft.client.gui.Font a0, net.minecraft.network.chat.Component a1, int a2, int a3, int a4) { } // drawCenteredString
}
