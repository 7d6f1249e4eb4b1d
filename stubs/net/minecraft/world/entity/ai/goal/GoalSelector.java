// Stand-in for net.minecraft.world.entity.ai.goal.GoalSelector: the members the mod calls, with plain bodies.
package net.minecraft.world.entity.ai.goal;

public class GoalSelector {
    public void m_25352_(int a0, net.minecraft.world.entity.ai.goal.Goal a1) { } // addGoal
}
