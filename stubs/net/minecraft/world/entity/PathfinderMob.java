// Stand-in for net.minecraft.world.entity.PathfinderMob: the members the mod calls, with plain bodies.
package net.minecraft.world.entity;

public abstract class PathfinderMob extends net.minecraft.world.entity.Mob {

    protected PathfinderMob(EntityType<? extends PathfinderMob> type, net.minecraft.world.level.Level level) { super(type, level); }
}
