// Stand-in for net.minecraft.stats.Stats: the statistic types the mod awards (the stand-in keeps no statistics).
package net.minecraft.stats;

public class Stats {
    public static final StatType<net.minecraft.world.item.Item> f_12982_ = new StatType<>(); // ITEM_USED
}
