// Stand-in for net.minecraft.world.level.pathfinder.NodeEvaluator: the members the mod calls, with plain bodies.
package net.minecraft.world.level.pathfinder;

public abstract class NodeEvaluator {
    public net.minecraft.world.level.pathfinder.BlockPathTypes m_8086_(net.minecraft.world.level.BlockGetter a0, int a1, int a2, int a3) { return null; } // getBlockPathType
    public net.minecraft.world.level.PathNavigationRegion f_77312_; // level
    public void m_77351_(boolean a0) { } // setCanPassDoors
}
