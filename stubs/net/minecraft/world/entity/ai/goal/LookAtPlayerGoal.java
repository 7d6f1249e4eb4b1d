// Stand-in for net.minecraft.world.entity.ai.goal.LookAtPlayerGoal: the members the mod calls, with plain bodies.
package net.minecraft.world.entity.ai.goal;

public class LookAtPlayerGoal extends net.minecraft.world.entity.ai.goal.Goal {

    protected final net.minecraft.world.entity.Mob mob;

    protected final Class<? extends net.minecraft.world.entity.LivingEntity> lookAtType;

    protected final float lookDistance;


    public LookAtPlayerGoal(net.minecraft.world.entity.Mob mob, Class<? extends net.minecraft.world.entity.LivingEntity> lookAtType, float lookDistance) { this.mob = mob; this.lookAtType = lookAtType; this.lookDistance = lookDistance; }
}
