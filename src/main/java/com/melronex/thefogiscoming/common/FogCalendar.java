package com.melronex.thefogiscoming.common;

import net.minecraft.server.MinecraftServer;

public final class FogCalendar {
    private FogCalendar() {}

    /**
     * Negative game time clamps to day 0.
     */
    public static long day(long gameTime) { return Math.max(0L, Math.floorDiv(gameTime, 24_000L)); }
    /**
     * Day 0 is weekday 0, labelled Monday.
     */
    public static int weekday(long gameTime) { return (int)(day(gameTime) % 7L); }
    public static boolean relief(long gameTime) { int d = weekday(gameTime); return d == 4 || d == 5; }
    /** Vanilla ticks 0..11999 of each day are daylight. */
    public static boolean isDaytime(long gameTime) { return Math.floorMod(gameTime, 24_000L) < 12_000L; }
    /** True when the fog has arrived and it is currently daytime. */
    public static boolean hideArrivedFogDuringDay(MinecraftServer server) {
        var data = FogWorldData.get(server);
        return data.fogCame() && isDaytime(server.m_129783_().m_46468_());
    }
    /** Ticks until the start of Sunday, the last day of the week. */
    public static long untilSunday(long gameTime) {
        // A week is 168000 ticks and Sunday starts at 144000, so this returns 0 all through
        // Sunday. At 100000 it gives 44000.
        long inWeek = Math.floorMod(gameTime, 168_000L);
        return Math.max(0L, 144_000L - inWeek);
    }
    public static boolean relief(MinecraftServer server) { return relief(server.m_129783_().m_46468_()); }
    /**
     * floorMod keeps negative days inside the seven labels.
     */
    public static String label(long day) { return new String[]{"Monday","Tuesday","Wednesday","Thursday","Friday","Saturday","Sunday"}[(int)Math.floorMod(day,7L)]; }
}
