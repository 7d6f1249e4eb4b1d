// Stand-in for net.minecraft.client.gui.components.Renderable: the members the mod calls, with plain bodies.
package net.minecraft.client.gui.components;

public interface Renderable {
    default void m_88315_(net.minecraft.client.gui.GuiGraphics a0, int a1, int a2, float a3) { } // render
}
