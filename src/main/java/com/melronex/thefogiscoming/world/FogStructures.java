/*
 * Declares three deferred registers, one each for structure types, structure piece types and
 * structure processor types. It queues the panorama clearing type, its two piece types and the
 * keep-existing processor in them. Nothing is created until register attaches all three registers
 * to the event bus.
 */
package com.melronex.thefogiscoming.world;

import com.mojang.serialization.Codec;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registers the clearing structure type, its piece types and its processor.
 */
public final class FogStructures {
    public static final DeferredRegister<StructureType<?>> TYPES =
            DeferredRegister.create(Registries.f_256938_, "thefogiscoming");
    public static final DeferredRegister<StructurePieceType> PIECES =
            DeferredRegister.create(Registries.f_256786_, "thefogiscoming");
    public static final DeferredRegister<StructureProcessorType<?>> PROCESSORS =
            DeferredRegister.create(Registries.f_256983_, "thefogiscoming");

    /**
     * The outer lambda is the registry supplier; the inner one implements StructureType by
     * returning the clearing structure's codec.
     */
    public static final RegistryObject<StructureType<PanoramaClearingStructure>> CLEARING =
            TYPES.register("panorama_clearing", () -> () -> PanoramaClearingStructure.CODEC);
    /**
     * The cast selects which loader interface the constructor reference implements. The clearing
     * piece loads with the structure template context, while the apron piece below loads from its
     * saved data alone.
     */
    public static final RegistryObject<StructurePieceType> CLEARING_PIECE =
            PIECES.register("panorama_clearing",
                    () -> (StructurePieceType.StructureTemplateType) PanoramaClearingPiece::new);
    public static final RegistryObject<StructurePieceType> APRON_PIECE =
            PIECES.register("panorama_clearing_apron",
                    () -> (StructurePieceType.ContextlessType) ClearingApronPiece::new);

    /**
     * Codec.unit always decodes to the shared INSTANCE and writes no fields, so the processor has
     * no configuration.
     */
    public static final RegistryObject<StructureProcessorType<ClearingKeepProcessor>> KEEP =
            PROCESSORS.register("clearing_keep_existing",
                    () -> () -> Codec.unit(ClearingKeepProcessor.INSTANCE));

    public static void register(IEventBus bus) {
        TYPES.register(bus);
        PIECES.register(bus);
        PROCESSORS.register(bus);
    }

    private FogStructures() {}
}
