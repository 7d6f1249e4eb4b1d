// Stand-in for net.minecraft.world.InteractionHand: the members the mod calls, with plain bodies.
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND, OFF_HAND;
}
