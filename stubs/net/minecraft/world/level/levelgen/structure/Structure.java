// Stand-in for net.minecraft.world.level.levelgen.structure.Structure: the members the mod calls, with plain bodies.
package net.minecraft.world.level.levelgen.structure;

public abstract class Structure {

    protected final StructureSettings settings;


    protected Structure(StructureSettings settings) { this.settings = settings; }
    public net.minecraft.world.level.levelgen.structure.StructureType<?> m_213658_() { return null; } // type
    protected java.util.Optional<net.minecraft.world.level.levelgen.structure.Structure.GenerationStub> m_214086_(net.minecraft.world.level.levelgen.structure.Structure.GenerationContext a0) { return null; } // findGenerationPoint
    public net.minecraft.core.HolderSet<net.minecraft.world.level.biome.Biome> m_226559_() { return null; } // biomes
    public static <S extends net.minecraft.world.level.levelgen.structure.Structure> com.mojang.serialization.codecs.RecordCodecBuilder<S,net.minecraft.world.level.levelgen.structure.Structure.StructureSettings>  m_226567_(com.mojang.serialization.codecs.RecordCodecBuilder.Instance<S> a0) { return null; } // settingsCodec
    public net.minecraft.world.level.levelgen.GenerationStep.Decoration m_226619_() { return null; } // step

    public static class GenerationContext {
        public net.minecraft.world.level.chunk.ChunkGenerator f_226622_() { return null; } // chunkGenerator
        public net.minecraft.world.level.biome.BiomeSource f_226623_() { return null; } // biomeSource
        public net.minecraft.world.level.levelgen.RandomState f_226624_() { return null; } // randomState
        public net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager f_226625_() { return null; } // structureTemplateManager
        public net.minecraft.world.level.levelgen.WorldgenRandom f_226626_() { return null; } // random
        public net.minecraft.world.level.ChunkPos f_226628_() { return null; } // chunkPos
        public net.minecraft.world.level.LevelHeightAccessor f_226629_() { return null; } // heightAccessor
    }

    public static class GenerationStub {

        public final net.minecraft.core.BlockPos position;

        public final java.util.function.Consumer<net.minecraft.world.level.levelgen.structure.pieces.StructurePiecesBuilder> generator;


        public GenerationStub(net.minecraft.core.BlockPos position, java.util.function.Consumer<net.minecraft.world.level.levelgen.structure.pieces.StructurePiecesBuilder> generator) { this.position = position; this.generator = generator; }
    }

    public static class StructureSettings {
    }
}
