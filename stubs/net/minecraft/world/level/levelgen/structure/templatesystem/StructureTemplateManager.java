// Stand-in for net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager: the members the mod calls, with plain bodies.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public class StructureTemplateManager {
    public net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate m_230359_(net.minecraft.resources.ResourceLocation a0) { return null; } // getOrCreate
}
