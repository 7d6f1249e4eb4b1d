// Stand-in for net.minecraft.client.gui.narration.NarrationSupplier: the members the mod calls, with plain bodies.
package net.minecraft.client.gui.narration;

public interface NarrationSupplier {
}
