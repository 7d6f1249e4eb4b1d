// Stand-in for net.minecraft.stats.Stats: the members the mod calls, with plain bodies.
package net.minecraft.stats;

public class Stats {
    public static net.minecraft.stats.StatType<net.minecraft.world.item.Item> f_12982_; // ITEM_USED
}
