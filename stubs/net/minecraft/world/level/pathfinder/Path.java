// Stand-in for net.minecraft.world.level.pathfinder.Path: the members the mod calls, with plain bodies.
package net.minecraft.world.level.pathfinder;

public class Path {
    public boolean m_77392_() { return false; } // isDone
    public net.minecraft.world.level.pathfinder.Node m_77395_() { return null; } // getEndNode
    public net.minecraft.core.BlockPos m_77396_(int a0) { return null; } // getNodePos
    public int m_77398_() { return 0; } // getNodeCount
    public int m_77399_() { return 0; } // getNextNodeIndex
    public net.minecraft.core.BlockPos m_77400_() { return null; } // getTarget
    public boolean m_77403_() { return false; } // canReach
}
