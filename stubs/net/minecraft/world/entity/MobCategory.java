// Stand-in for net.minecraft.world.entity.MobCategory: the members the mod calls, with plain bodies.
package net.minecraft.world.entity;

public enum MobCategory implements net.minecraft.util.StringRepresentable {
    MONSTER, CREATURE, AMBIENT, AXOLOTLS, UNDERGROUND_WATER_CREATURE, WATER_CREATURE, WATER_AMBIENT, MISC;
}
