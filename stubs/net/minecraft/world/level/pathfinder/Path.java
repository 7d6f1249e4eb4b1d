// Stand-in for net.minecraft.world.level.pathfinder.Path: the cells from a mob to its target, and how far along it is.
package net.minecraft.world.level.pathfinder;

import java.util.List;

import net.minecraft.core.BlockPos;

public class Path {
    private final List<Node> nodes;
    private final BlockPos target;
    private final boolean reached;
    private int nextNodeIndex;

    public Path(List<Node> nodes, BlockPos target, boolean reached) {
        this.nodes = nodes;
        this.target = target;
        this.reached = reached;
    }

    public boolean m_77392_() { return nextNodeIndex >= nodes.size(); } // isDone

    public Node m_77395_() { return nodes.isEmpty() ? null : nodes.get(nodes.size() - 1); } // getEndNode

    public Node m_77375_(int index) { return nodes.get(index); } // getNode

    public BlockPos m_77396_(int index) { return nodes.get(index).m_77288_(); } // getNodePos

    public int m_77398_() { return nodes.size(); } // getNodeCount

    public int m_77399_() { return nextNodeIndex; } // getNextNodeIndex

    public void m_77393_(int index) { nextNodeIndex = index; } // setNextNodeIndex

    public void m_77374_() { nextNodeIndex++; } // advance

    public BlockPos m_77400_() { return target; } // getTarget

    public boolean m_77403_() { return reached; } // canReach
}
