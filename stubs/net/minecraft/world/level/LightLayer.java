// Stand-in for net.minecraft.world.level.LightLayer: the members the mod calls, with plain bodies.
package net.minecraft.world.level;

public enum LightLayer {
    SKY, BLOCK;
}
