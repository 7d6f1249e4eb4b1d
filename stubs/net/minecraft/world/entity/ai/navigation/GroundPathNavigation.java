// Stand-in for net.minecraft.world.entity.ai.navigation.GroundPathNavigation: navigation for walking mobs.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.PathFinder;
import net.minecraft.world.level.pathfinder.WalkNodeEvaluator;

/**
 * Each path finder it makes gets a fresh WalkNodeEvaluator, also kept in f_26508_.
 */
public class GroundPathNavigation extends PathNavigation {
    public GroundPathNavigation(Mob mob, Level level) { super(mob, level); }

    @Override
    protected PathFinder m_5532_(int maxVisitedNodes) { // createPathFinder
        f_26508_ = new WalkNodeEvaluator();
        f_26508_.m_77351_(true);
        return new PathFinder(f_26508_, maxVisitedNodes);
    }
}
