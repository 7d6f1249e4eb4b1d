// Stand-in for net.minecraft.world.level.StructureManager: the members the mod calls, with plain bodies.
package net.minecraft.world.level;

public class StructureManager {
    public net.minecraft.world.level.levelgen.structure.StructureStart m_220494_(net.minecraft.core.BlockPos a0, net.minecraft.world.level.levelgen.structure.Structure a1) { return null; } // getStructureAt
}
