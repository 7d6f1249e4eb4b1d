// Stand-in for net.minecraft.client.gui.layouts.LayoutElement: the members the mod calls, with plain bodies.
package net.minecraft.client.gui.layouts;

public interface LayoutElement {
}
