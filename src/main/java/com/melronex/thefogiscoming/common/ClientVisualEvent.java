/*
 * An immutable event that carries a Type plus a payload whose fields mean different things for
 * each type. The private constructor leaves creation to the factories, which fill any unused field
 * with 0, false, or an entityId of -1.
 */
package com.melronex.thefogiscoming.common;

import net.minecraftforge.eventbus.api.Event;

public final class ClientVisualEvent extends Event
{
    public enum Type {
        SYNC_TIMER,
        WARNING,
        ARRIVAL,
        RESET_STATE,
        REVEAL,
        PANIC,
        FINALE,
        HIDDEN_STATE,
        STAMINA,
        FOG_DEATH
    }

    private final Type type;
    private final long ticks;
    private final boolean fogCame;
    private final int stage;
    private final int entityId;

    private ClientVisualEvent(Type type, long ticks, boolean fogCame, int stage, int entityId) {
        this.type = type;
        this.ticks = ticks;
        this.fogCame = fogCame;
        this.stage = stage;
        this.entityId = entityId;
    }

    /**
     * STAMINA reuses stage for the percent and fogCame for the exhausted flag.
     */
    public static ClientVisualEvent stamina(int percent, boolean exhausted) {
        return new ClientVisualEvent(Type.STAMINA, 0, exhausted, percent, -1);
    }

    public static ClientVisualEvent timer(long ticks, boolean fogCame) {
        return new ClientVisualEvent(Type.SYNC_TIMER, ticks, fogCame, 0, -1);
    }

    public static ClientVisualEvent simple(Type type) {
        return new ClientVisualEvent(type, 0, false, 0, -1);
    }

    public static ClientVisualEvent withEntity(Type type, int entityId) {
        return new ClientVisualEvent(type, 0, false, 0, entityId);
    }

    /**
     * FINALE always sets fogCame to true along with its stage.
     */
    public static ClientVisualEvent finale(int stage) {
        return new ClientVisualEvent(Type.FINALE, 0, true, stage, -1);
    }

    /**
     * The hidden flag travels in the fogCame field.
     */
    public static ClientVisualEvent hiddenState(boolean hidden) {
        return new ClientVisualEvent(Type.HIDDEN_STATE, 0, hidden, 0, -1);
    }

    public Type type() { return type; }
    public long ticks() { return ticks; }
    public boolean fogCame() { return fogCame; }
    public int stage() { return stage; }
    public int entityId() { return entityId; }
}
