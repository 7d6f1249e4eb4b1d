// Stand-in for net.minecraft.world.level.pathfinder.PathFinder: the members the mod calls, with plain bodies.
package net.minecraft.world.level.pathfinder;

public class PathFinder {

    private final NodeEvaluator nodeEvaluator;

    private final int maxVisitedNodes;


    public PathFinder(NodeEvaluator nodeEvaluator, int maxVisitedNodes) { this.nodeEvaluator = nodeEvaluator; this.maxVisitedNodes = maxVisitedNodes; }
}
