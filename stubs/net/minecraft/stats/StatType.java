// Stand-in for net.minecraft.stats.StatType: a kind of statistic, one per value.
package net.minecraft.stats;

public class StatType<T> {
    public Stat<T> m_12902_(T value) { return new Stat<>(); } // get
}
