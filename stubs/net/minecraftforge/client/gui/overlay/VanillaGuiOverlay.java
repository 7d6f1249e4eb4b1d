// Stand-in for net.minecraftforge.client.gui.overlay.VanillaGuiOverlay: the members the mod calls, with plain bodies.
package net.minecraftforge.client.gui.overlay;

public class VanillaGuiOverlay {
}
