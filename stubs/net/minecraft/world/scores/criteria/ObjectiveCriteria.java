// Stand-in for net.minecraft.world.scores.criteria.ObjectiveCriteria: the members the mod calls, with plain bodies.
package net.minecraft.world.scores.criteria;

public class ObjectiveCriteria {
}
