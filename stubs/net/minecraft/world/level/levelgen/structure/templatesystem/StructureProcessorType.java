// Stand-in for net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorType: the members the mod calls, with plain bodies.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public interface StructureProcessorType<P extends net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor> {

    com.mojang.serialization.Codec<P> codec();
}
