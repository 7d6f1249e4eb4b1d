/*
 * Stamina arithmetic on immutable records. Values are clamped to 0–100, and a jump costs a flat 3
 * but needs at least 10. Sprinting drains stamina, while other ticks regenerate after a 30-tick
 * delay. Exhaustion turns on at 0 and off again at 25. sprintCharge turns sprinted distance into
 * whole points at 5 blocks each and carries the fraction forward.
 */
package com.melronex.thefogiscoming.common;

public final class StaminaRules {
    public static final float JUMP_COST = 3.0F;
    public static final double BLOCKS_PER_STAMINA = 5.0;

    public record State(float value, boolean exhausted, int recoveryDelay) {
    }

    public record SprintCharge(double remainder, int spent) {
    }

    public static SprintCharge sprintCharge(double remainder, double blocks) {
        double carry = Double.isFinite(remainder) && remainder >= 0.0 ? remainder % BLOCKS_PER_STAMINA : 0.0;
        double distance = Double.isFinite(blocks) && blocks > 0.0 ? blocks : 0.0;
        double total = carry + distance;
        // The small epsilon lets a total that falls just short of a multiple through floating
        // error count in full: 9.9999999999 yields 2 points, with the remainder clamped to 0. As a
        // plain case, a carry of 3.5 plus 7 blocks gives 2 points and 0.5 left over.
        double whole = Math.floor((total + 1.0e-9) / BLOCKS_PER_STAMINA);
        return new SprintCharge(Math.max(0.0, total - whole * BLOCKS_PER_STAMINA), (int) Math.min(100.0, whole));
    }

    private StaminaRules() {
    }

    public static boolean canJump(float value) {
        return Float.isFinite(value) && value >= 10.0F;
    }

    public static State jump(State state) {
        if (!canJump(state.value())) {
            return state;
        }
        float left = Math.max(0.0F, Math.min(100.0F, state.value()) - JUMP_COST);
        return new State(left, state.exhausted() || left <= 0.0F, 30);
    }

    public static State tick(State state, boolean sprinting, boolean resting) {
        return tick(state, sprinting, resting, 0);
    }

    public static State tick(State state, boolean sprinting, boolean resting, int sprintCost) {
        float value = Math.max(0.0F, Math.min(100.0F, state.value()));
        boolean exhausted = state.exhausted();
        // Regeneration waits for the delay to reach 0: after a sprint tick sets it to 30, the 30th
        // non-sprinting tick is the first to add 0.30, or 0.45 while resting.
        int delay = Math.max(0, state.recoveryDelay() - 1);

        if (sprinting && !exhausted) {
            value = Math.max(0.0F, value - Math.max(0, sprintCost));
            delay = 30;
        } else if (delay == 0) {
            value = Math.min(100.0F, value + (resting ? 0.45F : 0.30F));
        }

        if (value <= 0.0F) {
            exhausted = true;
        }
        // Exhaustion has hysteresis: starting from 0 at 0.30 per tick, it takes 84 regenerating
        // ticks to reach 25 and clear the flag.
        if (exhausted && value >= 25.0F) {
            exhausted = false;
        }
        return new State(value, exhausted, delay);
    }
}
