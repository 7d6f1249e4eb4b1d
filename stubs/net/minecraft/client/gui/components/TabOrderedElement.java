// Stand-in for net.minecraft.client.gui.components.TabOrderedElement: the members the mod calls, with plain bodies.
package net.minecraft.client.gui.components;

public interface TabOrderedElement {
}
