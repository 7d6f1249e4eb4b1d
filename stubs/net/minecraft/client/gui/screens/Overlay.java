// Stand-in for net.minecraft.client.gui.screens.Overlay: the members the mod calls, with plain bodies.
package net.minecraft.client.gui.screens;

public abstract class Overlay implements net.minecraft.client.gui.components.Renderable {
}
