// Stand-in for net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings: the members the mod calls, with plain bodies.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public class StructurePlaceSettings {
    public net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings m_74379_(net.minecraft.world.level.block.Rotation a0) { return null; } // setRotation
    public net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings m_74383_(net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor a0) { return null; } // addProcessor
    public net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings m_74385_(net.minecraft.core.BlockPos a0) { return null; } // setRotationPivot
}
