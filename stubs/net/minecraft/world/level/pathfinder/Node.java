// Stand-in for net.minecraft.world.level.pathfinder.Node: the members the mod calls, with plain bodies.
package net.minecraft.world.level.pathfinder;

public class Node {
    public net.minecraft.core.BlockPos m_77288_() { return null; } // asBlockPos
}
