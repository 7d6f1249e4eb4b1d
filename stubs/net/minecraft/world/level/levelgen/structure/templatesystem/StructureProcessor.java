// Stand-in for net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor: the members the mod calls, with plain bodies.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public abstract class StructureProcessor {
    protected net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorType<?> m_6953_() { return null; } // getType
    public net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.StructureBlockInfo m_7382_(net.minecraft.world.level.LevelReader a0, net.minecraft.core.BlockPos a1, net.minecraft.core.BlockPos a2, net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.StructureBlockInfo a3, net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.StructureBlockInfo a4, net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings a5) { return null; } // processBlock
}
