// Stand-in for net.minecraft.world.entity.EquipmentSlot: the members the mod calls, with plain bodies.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD;
}
