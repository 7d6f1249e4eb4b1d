// Stand-in for net.minecraft.world.level.levelgen.structure.StructureType: the members the mod calls, with plain bodies.
package net.minecraft.world.level.levelgen.structure;

public interface StructureType<S extends net.minecraft.world.level.levelgen.structure.Structure> {

    com.mojang.serialization.Codec<S> codec();
}
