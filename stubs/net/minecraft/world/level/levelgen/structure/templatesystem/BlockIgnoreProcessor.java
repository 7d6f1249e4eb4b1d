// Stand-in for net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor: the members the mod calls, with plain bodies.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public class BlockIgnoreProcessor extends net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor {
    public static net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor f_74046_; // STRUCTURE_BLOCK
}
