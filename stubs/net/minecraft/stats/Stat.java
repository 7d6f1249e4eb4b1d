// Stand-in for net.minecraft.stats.Stat: the members the mod calls, with plain bodies.
package net.minecraft.stats;

public class Stat<T> extends net.minecraft.world.scores.criteria.ObjectiveCriteria {
}
