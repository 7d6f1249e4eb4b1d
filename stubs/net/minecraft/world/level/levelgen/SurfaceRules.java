// Stand-in for net.minecraft.world.level.levelgen.SurfaceRules: rules choosing the blocks of a column's surface layer
// from its biome and the depth below the floor; a rule gives null where it does not apply.
package net.minecraft.world.level.levelgen;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;

public class SurfaceRules {
    /** A block of a surface layer: its column's biome and its depth below the floor (0 is the floor block). */
    public record Context(ResourceKey<Biome> biome, int depth) {
    }

    public static final ConditionSource f_189375_ = c -> c.depth() == 0; // ON_FLOOR
    /** Here the surface layer the generator asks about is the floor and the few blocks under it. */
    public static final ConditionSource f_189376_ = c -> c.depth() >= 0; // UNDER_FLOOR

    public static RuleSource m_189390_(BlockState state) { return c -> state; } // state

    public static RuleSource m_189394_(ConditionSource condition, RuleSource rule) { return c -> condition.test(c) ? rule.apply(c) : null; } // ifTrue

    @SafeVarargs
    public static ConditionSource m_189416_(ResourceKey<Biome>... biomes) { return c -> List.of(biomes).contains(c.biome()); } // isBiome

    public static RuleSource m_198272_(RuleSource... rules) { // sequence
        return c -> {
            for (RuleSource rule : rules) {
                BlockState state = rule.apply(c);
                if (state != null) return state;
            }
            return null;
        };
    }

    public interface ConditionSource {
        boolean test(Context context);
    }

    public interface RuleSource {
        BlockState apply(Context context);
    }
}
