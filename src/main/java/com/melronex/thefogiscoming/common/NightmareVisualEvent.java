package com.melronex.thefogiscoming.common;

import net.minecraftforge.eventbus.api.Event;

/**
 * Forge bus event describing a nightmare visual: its kind, position and day.
 */
public final class NightmareVisualEvent extends Event {
    /**
     * Public final fields: listeners can read them but cannot change them.
     */
    public final int kind;
    public final double x, y, z;
    public final long day;

    public NightmareVisualEvent(int kind, double x, double y, double z, long day) {
        this.kind = kind;
        this.x = x;
        this.y = y;
        this.z = z;
        this.day = day;
    }
}
