// Stand-in for net.minecraft.world.level.levelgen.GenerationStep: the steps of feature and structure generation, in order.
package net.minecraft.world.level.levelgen;

public class GenerationStep {
    public enum Decoration implements net.minecraft.util.StringRepresentable {
        RAW_GENERATION, LAKES, LOCAL_MODIFICATIONS, UNDERGROUND_STRUCTURES, SURFACE_STRUCTURES, STRONGHOLDS, UNDERGROUND_ORES,
        UNDERGROUND_DECORATION, FLUID_SPRINGS, VEGETAL_DECORATION, TOP_LAYER_MODIFICATION
    }
}
