// Stand-in for net.minecraft.client.gui.narration.NarratableEntry: the members the mod calls, with plain bodies.
package net.minecraft.client.gui.narration;

public interface NarratableEntry extends net.minecraft.client.gui.components.TabOrderedElement, net.minecraft.client.gui.narration.NarrationSupplier {
}
