// Stand-in for net.minecraft.world.level.pathfinder.WalkNodeEvaluator: the members the mod calls, with plain bodies.
package net.minecraft.world.level.pathfinder;

public class WalkNodeEvaluator extends net.minecraft.world.level.pathfinder.NodeEvaluator {
    protected double m_142213_(net.minecraft.core.BlockPos a0) { return 0.0; } // getFloorLevel
}
