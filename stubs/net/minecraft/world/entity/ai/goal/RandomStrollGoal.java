// Stand-in for net.minecraft.world.entity.ai.goal.RandomStrollGoal: the members the mod calls, with plain bodies.
package net.minecraft.world.entity.ai.goal;

public class RandomStrollGoal extends net.minecraft.world.entity.ai.goal.Goal {

    protected final net.minecraft.world.entity.PathfinderMob f_25725_; // mob

    protected final double speedModifier;

    protected int interval;


    public RandomStrollGoal(net.minecraft.world.entity.PathfinderMob mob, double speedModifier) { this(mob, speedModifier, 120); }


    public RandomStrollGoal(net.minecraft.world.entity.PathfinderMob mob, double speedModifier, int interval) { this.f_25725_ = mob; this.speedModifier = speedModifier; this.interval = interval; }
}
