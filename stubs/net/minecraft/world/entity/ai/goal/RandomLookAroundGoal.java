// Stand-in for net.minecraft.world.entity.ai.goal.RandomLookAroundGoal: the members the mod calls, with plain bodies.
package net.minecraft.world.entity.ai.goal;

public class RandomLookAroundGoal extends net.minecraft.world.entity.ai.goal.Goal {

    private final net.minecraft.world.entity.Mob mob;


    public RandomLookAroundGoal(net.minecraft.world.entity.Mob mob) { this.mob = mob; }
}
