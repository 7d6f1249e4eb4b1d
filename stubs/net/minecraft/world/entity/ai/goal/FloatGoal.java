// Stand-in for net.minecraft.world.entity.ai.goal.FloatGoal: the members the mod calls, with plain bodies.
package net.minecraft.world.entity.ai.goal;

public class FloatGoal extends net.minecraft.world.entity.ai.goal.Goal {

    private final net.minecraft.world.entity.Mob mob;


    public FloatGoal(net.minecraft.world.entity.Mob mob) { this.mob = mob; }
}
