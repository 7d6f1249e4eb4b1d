// Stand-in for net.minecraft.stats.StatType: the members the mod calls, with plain bodies.
package net.minecraft.stats;

public class StatType<T> {
    public net.minecraft.stats.Stat<T> m_12902_(T a0) { return null; } // get
}
