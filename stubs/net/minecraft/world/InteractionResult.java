// Stand-in for net.minecraft.world.InteractionResult: the members the mod calls, with plain bodies.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, CONSUME, CONSUME_PARTIAL, PASS, FAIL;
}
