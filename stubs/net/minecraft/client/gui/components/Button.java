// Stand-in for net.minecraft.client.gui.components.Button: the members the mod calls, with plain bodies.
package net.minecraft.client.gui.components;

public class Button extends net.minecraft.client.gui.components.AbstractButton {

    protected final OnPress onPress;


    /**
     * No narration argument here, unlike the game's Button constructor.
     */
    protected Button(int x, int y, int width, int height, net.minecraft.network.chat.Component message, OnPress onPress) { super(x, y, width, height, message); this.onPress = onPress; }


    /** What a click does. */

    public void onPress() { onPress.m_93750_(this); }
    public static net.minecraft.client.gui.components.Button.Builder m_253074_(net.minecraft.network.chat.Component a0, net.minecraft.client.gui.components.Button.OnPress a1) { return new Builder(a0, a1); } // builder

    public static class Builder {
        private final net.minecraft.network.chat.Component message;
        private final OnPress onPress;
        private int x, y, width = 150, height = 20;

        Builder(net.minecraft.network.chat.Component message, OnPress onPress) { this.message = message; this.onPress = onPress; }

        public net.minecraft.client.gui.components.Button.Builder m_252987_(int a0, int a1, int a2, int a3) { x = a0; y = a1; width = a2; height = a3; return this; } // bounds
        /**
         * Sets no tooltip or narration, unlike the game's builder, which passes both.
         */
        public net.minecraft.client.gui.components.Button m_253136_() { return new Button(x, y, width, height, message, onPress); } // build
    }

    public interface OnPress {

        void m_93750_(Button button); // onPress
    }
}
