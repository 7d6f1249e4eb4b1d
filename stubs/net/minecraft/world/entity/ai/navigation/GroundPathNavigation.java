// Stand-in for net.minecraft.world.entity.ai.navigation.GroundPathNavigation: the members the mod calls, with plain bodies.
package net.minecraft.world.entity.ai.navigation;

public class GroundPathNavigation extends net.minecraft.world.entity.ai.navigation.PathNavigation {

    public GroundPathNavigation(net.minecraft.world.entity.Mob mob, net.minecraft.world.level.Level level) { super(mob, level); }
}
