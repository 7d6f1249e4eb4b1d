package com.melronex.thefogiscoming.common;

/**
 * Pacing curve for the fog's escalation before it arrives.
 */
public final class FogAtmosphere {
    public static final long TICKS_PER_HOUR = 1000L;
    public static final float MAX_CREEP = 0.72F;

    private FogAtmosphere() {}

    public static float preArrivalStrength(long remainingTicks, int preparationHours) {
        return preArrivalStrength((double) remainingTicks, preparationHours);
    }

    /**
     * Strength for a continuously advancing countdown remainder.
     */
    public static float preArrivalStrength(double remainingTicks, int preparationHours) {
        // A negative remainder means arrival has passed, so strength drops to 0 instead of holding
        // MAX_CREEP.
        if (remainingTicks < 0.0D) return 0.0F;
        // Hours below 1 count as 1, so duration is never zero.
        double duration = Math.max(1, preparationHours) * (double) TICKS_PER_HOUR;
        // Example: 6 hours is 6000 ticks; with 3000 left, linear is 0.5 and strength 0.36.
        double linear = Math.max(0.0D, Math.min(1.0D, (duration - remainingTicks) / duration));
        // Smoothstep easing, scaled to MAX_CREEP.
        return (float) (MAX_CREEP * linear * linear * (3.0D - 2.0D * linear));
    }
}
