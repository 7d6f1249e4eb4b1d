// Stand-in for net.minecraftforge.client.event.InputEvent: keyboard and mouse input on the client.
package net.minecraftforge.client.event;

import net.minecraft.world.InteractionHand;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public class InputEvent extends Event {
    public static class Key extends InputEvent {
        private final int key, scanCode, action, modifiers;

        public Key(int key, int scanCode, int action, int modifiers) {
            this.key = key;
            this.scanCode = scanCode;
            this.action = action;
            this.modifiers = modifiers;
        }

        public int getKey() { return key; }

        public int getScanCode() { return scanCode; }

        public int getAction() { return action; }

        public int getModifiers() { return modifiers; }
    }

    @Cancelable
    public static class MouseScrollingEvent extends InputEvent {
        private final double scrollDelta;

        public MouseScrollingEvent(double scrollDelta) { this.scrollDelta = scrollDelta; }

        public double getScrollDelta() { return scrollDelta; }
    }

    /** A use, attack or pick key press about to act; canceling stops it, setSwingHand(false) stops the arm swing. */
    @Cancelable
    public static class InteractionKeyMappingTriggered extends InputEvent {
        public enum Kind { ATTACK, USE_ITEM, PICK_BLOCK }

        private final Kind kind;
        private final InteractionHand hand;
        private boolean handSwing = true;

        public InteractionKeyMappingTriggered(Kind kind, InteractionHand hand) {
            this.kind = kind;
            this.hand = hand;
        }

        public boolean isAttack() { return kind == Kind.ATTACK; }

        public boolean isUseItem() { return kind == Kind.USE_ITEM; }

        public boolean isPickBlock() { return kind == Kind.PICK_BLOCK; }

        public InteractionHand getHand() { return hand; }

        public void setSwingHand(boolean value) { handSwing = value; }

        public boolean shouldSwingHand() { return handSwing; }
    }
}
