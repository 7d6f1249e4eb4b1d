// Stand-in for net.minecraft.client.gui.components.AbstractButton: the members the mod calls, with plain bodies.
package net.minecraft.client.gui.components;

public abstract class AbstractButton extends net.minecraft.client.gui.components.AbstractWidget {

    protected AbstractButton(int x, int y, int width, int height, net.minecraft.network.chat.Component message) { super(x, y, width, height, message); }
}
