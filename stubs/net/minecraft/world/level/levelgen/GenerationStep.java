// Stand-in for net.minecraft.world.level.levelgen.GenerationStep: the members the mod calls, with plain bodies.
package net.minecraft.world.level.levelgen;

public class GenerationStep {

    public enum Decoration implements net.minecraft.util.StringRepresentable {
        STRONGHOLDS, UNDERGROUND_DECORATION, UNDERGROUND_ORES, UNDERGROUND_STRUCTURES;
    }
}
