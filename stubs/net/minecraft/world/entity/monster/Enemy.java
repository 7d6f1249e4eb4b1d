// Stand-in for net.minecraft.world.entity.monster.Enemy: the members the mod calls, with plain bodies.
package net.minecraft.world.entity.monster;

public interface Enemy {
}
