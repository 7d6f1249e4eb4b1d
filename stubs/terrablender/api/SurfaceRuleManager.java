// Stand-in for terrablender.api.SurfaceRuleManager: surface rules mods add per dimension.
package terrablender.api;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.level.levelgen.SurfaceRules;

public class SurfaceRuleManager {
    public enum RuleCategory { OVERWORLD, NETHER }

    private static final Map<RuleCategory, List<SurfaceRules.RuleSource>> RULES = new EnumMap<>(RuleCategory.class);

    /**
     * modId is ignored and rules pile up; TerraBlender keys them by mod id, so a repeat replaces.
     */
    public static void addSurfaceRules(RuleCategory category, String modId, SurfaceRules.RuleSource rules) {
        RULES.computeIfAbsent(category, c -> new ArrayList<>()).add(rules);
    }

    public static List<SurfaceRules.RuleSource> getRules(RuleCategory category) { return RULES.getOrDefault(category, List.of()); }
}
