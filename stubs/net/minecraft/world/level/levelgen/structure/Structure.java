// Stand-in for net.minecraft.world.level.levelgen.structure.Structure: a structure read from its data file: the biomes
// and step its settings name, the generation point its type finds, and the start its pieces make.
package net.minecraft.world.level.levelgen.structure;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.WorldgenRandom;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePiecesBuilder;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public abstract class Structure {
    protected final StructureSettings settings;

    protected Structure(StructureSettings settings) { this.settings = settings; }

    /**
     * Always null here, whereas in Minecraft this method is abstract and each structure returns
     * its own type.
     */
    public StructureType<?> m_213658_() { return null; } // type

    protected abstract Optional<GenerationStub> m_214086_(GenerationContext context); // findGenerationPoint

    public HolderSet<Biome> m_226559_() { return settings.biomes; } // biomes

    public GenerationStep.Decoration m_226619_() { return settings.step; } // step

    /** The settings fields of the structure's JSON: biomes (an id or a list of ids) and step. */
    public static <S extends Structure> RecordCodecBuilder<S, StructureSettings> m_226567_(RecordCodecBuilder.Instance<S> instance) { // settingsCodec
        // Reads only biomes and step, whereas Minecraft's settings codec also covers spawn
        // overrides and terrain adaptation.
        return new RecordCodecBuilder<>(StructureSettings::fromJson);
    }

    /** The start the structure makes in the context's chunk: its pieces, or an invalid start when it finds no point. */
    public StructureStart generate(GenerationContext context) {
        // Takes the point as the structure finds it, whereas Minecraft also drops a point whose
        // biome is not among the structure's biomes.
        Optional<GenerationStub> stub = m_214086_(context);
        if (stub.isEmpty()) return StructureStart.INVALID;
        StructurePiecesBuilder builder = new StructurePiecesBuilder();
        stub.get().generator.accept(builder);
        return new StructureStart(this, builder.pieces);
    }

    public record GenerationContext(ChunkGenerator f_226622_, BiomeSource f_226623_, RandomState f_226624_, StructureTemplateManager f_226625_,
            WorldgenRandom f_226626_, ChunkPos f_226628_, LevelHeightAccessor f_226629_) {
    }

    public static class GenerationStub {
        public final BlockPos position;
        public final Consumer<StructurePiecesBuilder> generator;

        public GenerationStub(BlockPos position, Consumer<StructurePiecesBuilder> generator) { this.position = position; this.generator = generator; }
    }

    public record StructureSettings(HolderSet<Biome> biomes, GenerationStep.Decoration step) {
        static StructureSettings fromJson(JsonObject json) {
            if (!json.has("biomes") || !json.has("step")) throw new IllegalArgumentException("No biomes or step in " + json);
            JsonElement biomes = json.get("biomes");
            List<Holder<Biome>> holders = new ArrayList<>();
            for (JsonElement id : biomes.isJsonArray() ? biomes.getAsJsonArray() : List.of(biomes))
                holders.add(new Holder.Reference<>(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation(id.getAsString())), null));
            return new StructureSettings(HolderSet.m_205800_(holders), GenerationStep.Decoration.valueOf(json.get("step").getAsString().toUpperCase(java.util.Locale.ROOT)));
        }
    }
}
