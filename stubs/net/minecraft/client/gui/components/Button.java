// Stand-in for net.minecraft.client.gui.components.Button: the members the mod calls, with plain bodies.
package net.minecraft.client.gui.components;

public class Button extends net.minecraft.client.gui.components.AbstractButton {
    public static net.minecraft.client.gui.components.Button.Builder m_253074_(net.minecraft.network.chat.Component a0, net.minecraft.client.gui.components.Button.OnPress a1) { return null; } // builder

    public static class Builder {
        public net.minecraft.client.gui.components.Button.Builder m_252987_(int a0, int a1, int a2, int a3) { return null; } // bounds
        public net.minecraft.client.gui.components.Button m_253136_() { return null; } // build
    }

    public interface OnPress {
    }
}
