// Stand-in for net.minecraft.world.level.pathfinder.PathFinder: an A* search over the cells the evaluator allows,
// stepping one block up or up to three down, weighted by the mob's malus for each cell type.
package net.minecraft.world.level.pathfinder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.PathNavigationRegion;

public class PathFinder {
    private final NodeEvaluator nodeEvaluator;
    private final int maxVisitedNodes;

    public PathFinder(NodeEvaluator nodeEvaluator, int maxVisitedNodes) {
        this.nodeEvaluator = nodeEvaluator;
        this.maxVisitedNodes = maxVisitedNodes;
    }

    private record Entry(BlockPos pos, double cost, double estimate) {}

    /**
     * Only one target is taken and the node limit is used as given; the game takes a set of
     * targets and scales its visited-node limit by a search-depth multiplier.
     */
    public Path m_77427_(PathNavigationRegion region, Mob mob, BlockPos target, float maxRange, int accuracy) { // findPath
        nodeEvaluator.m_6028_(region, mob);
        try {
            return search(mob, target, maxRange, accuracy);
        } finally {
            nodeEvaluator.m_6802_();
        }
    }

    private Path search(Mob mob, BlockPos target, float maxRange, int accuracy) {
        BlockPos start = mob.m_20183_();
        Map<BlockPos, BlockPos> cameFrom = new HashMap<>();
        Map<BlockPos, Double> cost = new HashMap<>();
        PriorityQueue<Entry> open = new PriorityQueue<>((a, b) -> Double.compare(a.cost + a.estimate, b.cost + b.estimate));
        cost.put(start, 0.0);
        open.add(new Entry(start, 0, Math.sqrt(start.m_123331_(target))));
        BlockPos best = start;
        int visited = 0;
        while (!open.isEmpty() && visited++ < maxVisitedNodes) {
            Entry entry = open.poll();
            BlockPos at = entry.pos;
            if (entry.cost > cost.get(at)) continue;
            if (Math.sqrt(at.m_123331_(target)) < Math.sqrt(best.m_123331_(target))) best = at;
            if (at.m_123331_(target) <= (double) accuracy * accuracy + 0.01) { best = at; break; }
            // Neighbours are built here rather than by the evaluator: only the four straight steps
            // are tried, each taking the first dy in the order 0, +1, -1, -2, -3 that passes,
            // unlike the game's walk evaluator, which also offers diagonal steps and takes the
            // allowed drop from the mob's max fall distance.
            for (int[] step : new int[][] { { 1, 0 }, { -1, 0 }, { 0, 1 }, { 0, -1 } }) {
                for (int dy : new int[] { 0, 1, -1, -2, -3 }) {
                    BlockPos next = at.m_7918_(step[0], dy, step[1]);
                    float malus = malus(mob, next);
                    if (malus < 0 || dy > 0 && blocked(at.m_6630_((int) Math.ceil(mob.m_20206_())))) continue;
                    boolean fallBlocked = false;
                    for (int y = next.m_123342_() + 1; y <= at.m_123342_() && !fallBlocked; y++) fallBlocked = blocked(new BlockPos(next.m_123341_(), y, next.m_123343_()));
                    if (fallBlocked || next.m_123331_(start) > maxRange * maxRange) continue;
                    double nextCost = entry.cost + 1 + malus + (dy > 0 ? 0.5 : 0);
                    if (nextCost < cost.getOrDefault(next, Double.MAX_VALUE)) {
                        cost.put(next, nextCost);
                        cameFrom.put(next, at);
                        open.add(new Entry(next, nextCost, Math.sqrt(next.m_123331_(target))));
                    }
                    break;
                }
            }
        }
        List<Node> nodes = new ArrayList<>();
        for (BlockPos p = best; p != null; p = cameFrom.get(p)) nodes.add(new Node(p.m_123341_(), p.m_123342_(), p.m_123343_()));
        Collections.reverse(nodes);
        return new Path(nodes, target, best.m_123331_(target) <= (double) accuracy * accuracy + 0.01);
    }

    private boolean blocked(BlockPos pos) {
        return nodeEvaluator.m_8086_(nodeEvaluator.f_77312_, pos.m_123341_(), pos.m_123342_(), pos.m_123343_()) == BlockPathTypes.BLOCKED;
    }

    /** The mob's malus for standing in this cell (and the one above its head), negative when it cannot. */
    private float malus(Mob mob, BlockPos pos) {
        BlockPathTypes type = nodeEvaluator.m_8086_(nodeEvaluator.f_77312_, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
        if (type != BlockPathTypes.WALKABLE && type != BlockPathTypes.DOOR_OPEN && type != BlockPathTypes.DOOR_WOOD_CLOSED && type != BlockPathTypes.DOOR_IRON_CLOSED) return -1;
        float malus = mob.m_21439_(type);
        if (malus < 0) return -1;
        for (int h = 1; h < Math.ceil(mob.m_20206_()); h++) {
            BlockPathTypes above = nodeEvaluator.m_8086_(nodeEvaluator.f_77312_, pos.m_123341_(), pos.m_123342_() + h, pos.m_123343_());
            if (above == BlockPathTypes.BLOCKED || mob.m_21439_(above) < 0) return -1;
        }
        return malus;
    }
}
