// Stand-in for net.minecraft.world.level.material.FogType: the members the mod calls, with plain bodies.
package net.minecraft.world.level.material;

public enum FogType {
    LAVA, WATER, POWDER_SNOW, NONE;
}
