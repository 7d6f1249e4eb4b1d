// Stand-in for net.minecraft.world.level.levelgen.SurfaceRules: the members the mod calls, with plain bodies.
package net.minecraft.world.level.levelgen;

public class SurfaceRules {
    public static net.minecraft.world.level.levelgen.SurfaceRules.ConditionSource f_189375_; // ON_FLOOR
    public static net.minecraft.world.level.levelgen.SurfaceRules.ConditionSource f_189376_; // UNDER_FLOOR
    public static net.minecraft.world.level.levelgen.SurfaceRules.RuleSource m_189390_(net.minecraft.world.level.block.state.BlockState a0) { return null; } // state
    public static net.minecraft.world.level.levelgen.SurfaceRules.RuleSource m_189394_(net.minecraft.world.level.levelgen.SurfaceRules.ConditionSource a0, net.minecraft.world.level.levelgen.SurfaceRules.RuleSource a1) { return null; } // ifTrue
    public static net.minecraft.world.level.levelgen.SurfaceRules.ConditionSource m_189416_(net.minecraft.resources.ResourceKey<net.minecraft.world.level.biome.Biome>... a0) { return null; } // isBiome
    public static net.minecraft.world.level.levelgen.SurfaceRules.RuleSource m_198272_(net.minecraft.world.level.levelgen.SurfaceRules.RuleSource... a0) { return null; } // sequence

    public interface ConditionSource {
    }

    public interface RuleSource {
    }
}
