/*
 * Registers the mod's fogged and lattice blocks with Forge, pairing each block with a block item
 * under the same id through the add helper. Every block is built lazily from a supplier, with its
 * properties copied from a vanilla block. The stairs suppliers read the planks block, so
 * registration order matters. all() returns the full block list, and setup() later gives the
 * wooden blocks and leaves their fire values on the vanilla fire block, so it must run only after
 * registration has finished.
 */
package com.melronex.thefogiscoming.world;

import com.melronex.thefogiscoming.TheFogIsComing;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.FireBlock;
import net.minecraft.world.level.block.GrassBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registers all fogged and lattice blocks, each with a matching block
 * item. Block properties are copied from vanilla counterparts.
 */
public final class FogBlocks {

    /** BlockSetType/WoodType used by the fogged redstone blocks
     *  (doors, trapdoors, buttons, pressure plates, gates). */
    public static final BlockSetType SET_TYPE =
            BlockSetType.m_272115_(
                    new BlockSetType(
                            "thefogiscoming:fogged"));
    /**
     * WOOD_TYPE is built from SET_TYPE, and static fields start up in source order, so SET_TYPE
     * has to stay above this line. Each new type is passed through its register method, and the
     * value that method returns is the one kept.
     */
    public static final WoodType WOOD_TYPE =
            WoodType.m_61844_(
                    new WoodType(
                            "thefogiscoming:fogged", SET_TYPE));

    /** BlockSetType/WoodType for the lattice gates, buttons and
     *  pressure plates. */
    public static final BlockSetType LATTICE_SET_TYPE =
            BlockSetType.m_272115_(
                    new BlockSetType(
                            "thefogiscoming:lattice"));

    /**
     * Same pattern as WOOD_TYPE: it depends on LATTICE_SET_TYPE being set up first.
     */
    public static final WoodType LATTICE_WOOD_TYPE =
            WoodType.m_61844_(
                    new WoodType(
                            "thefogiscoming:lattice", LATTICE_SET_TYPE));

    /**
     * Must stay above every add call, because static initializers run top to bottom and an add
     * that ran before this line would find BLOCKS still null.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS,
                    "thefogiscoming");

    // Registers a block and a matching block item under the same id.
    private static RegistryObject<Block> add(String name, Supplier<Block> factory) {
        // register only stores the supplier; the block itself is built later, when Forge fires the
        // block registry event.
        RegistryObject<Block> block = BLOCKS.register(name, factory);
        // The item supplier calls block.get() only when it runs, so it needs the block to be
        // registered by then. One name yields both entries, for example "fogged_log" as a block
        // and as an item.
        TheFogIsComing.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
        // Callers keep this RegistryObject and call get() on it once registration has finished.
        return block;
    }

    // --- Logs & wood ---
    public static final RegistryObject<Block> LOG = add("fogged_log",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50004_)));
    public static final RegistryObject<Block> WOOD = add("fogged_wood",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50043_)));
    public static final RegistryObject<Block> STRIPPED_LOG = add("stripped_fogged_log",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50009_)));
    public static final RegistryObject<Block> STRIPPED_WOOD = add("stripped_fogged_wood",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50049_)));

    public static final RegistryObject<Block> PLANKS = add("fogged_planks",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50745_)));
    public static final RegistryObject<Block> LEAVES = add("fogged_leaves",
            () -> new LeavesBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50055_)));

    // --- Ground surfaces ---
    public static final RegistryObject<Block> GRASS = add("hushed_grass_block",
            () -> new GrassBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50440_)));
    public static final RegistryObject<Block> STONE = add("hushed_stone",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)));
    public static final RegistryObject<Block> COBBLE = add("hushed_cobblestone",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50652_)));

    // --- Sapling (grows our fogged tree) ---
    public static final RegistryObject<Block> SAPLING = add("fogged_sapling",
            () -> new SaplingBlock(
                    new AbstractTreeGrower() {
                        // The sapling's grower ignores both the random source and the bees flag,
                        // so it returns the same key on every growth attempt.
                        @Override
                        protected ResourceKey<ConfiguredFeature<?, ?>>
                        m_213888_(RandomSource random, boolean bees) {
                            // The key is only a name in the configured feature registry, and it is
                            // looked up when the sapling grows. It therefore points at whatever
                            // feature data is registered as thefogiscoming:fogged_tree.
                            return ResourceKey.m_135785_(
                                    Registries.f_256911_,
                                    new ResourceLocation(
                                            "thefogiscoming", "fogged_tree"));
                        }
                    },
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50746_)));

    // --- Building blocks ---
    public static final RegistryObject<Block> STAIRS = add("fogged_stairs",
            () -> new StairBlock(
                    PLANKS.get().m_49966_(),
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50086_)));
    public static final RegistryObject<Block> SLAB = add("fogged_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50398_)));
    public static final RegistryObject<Block> FENCE = add("fogged_fence",
            () -> new FenceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50132_)));
    /**
     * The gate gets WOOD_TYPE, which ties it to the fogged set type.
     */
    public static final RegistryObject<Block> GATE = add("fogged_fence_gate",
            () -> new FenceGateBlock(
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50192_),
                    WOOD_TYPE));

    // --- Functional blocks (doors, buttons, pressure plates, trapdoor) ---
    public static final RegistryObject<Block> DOOR = add("fogged_door",
            () -> new DoorBlock(
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50154_),
                    SET_TYPE));
    /**
     * The trapdoor, button and pressure plate below share SET_TYPE with the door.
     */
    public static final RegistryObject<Block> TRAPDOOR = add("fogged_trapdoor",
            () -> new TrapDoorBlock(
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50216_),
                    SET_TYPE));
    public static final RegistryObject<Block> BUTTON = add("fogged_button",
            () -> new ButtonBlock(
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50251_),
                    SET_TYPE, 30, true));
    /**
     * Sensitivity.EVERYTHING lets any entity press the plate, not only mobs.
     */
    public static final RegistryObject<Block> PRESSURE = add("fogged_pressure_plate",
            () -> new PressurePlateBlock(
                    PressurePlateBlock.Sensitivity.EVERYTHING,
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50167_),
                    SET_TYPE));

    // --- Hushed soil ---
    public static final RegistryObject<Block> SOIL = add("hushed_soil",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50546_)));

    // --- Lattice redstone blocks (doors, trapdoor) — lattice log/wood live below ---
    public static final RegistryObject<Block> LATTICE_DOOR = add("fogged_lattice_door",
            () -> new DoorBlock(
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50154_), SET_TYPE));
    public static final RegistryObject<Block> LATTICE_TRAPDOOR = add("fogged_lattice_trapdoor",
            () -> new TrapDoorBlock(
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50216_), SET_TYPE));

    // --- Lattice family ---
    public static final RegistryObject<Block> LATTICE_LOG = add("lattice_log",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50004_)));
    /**
     * This lattice block, like each lattice entry that follows, copies its properties from the
     * same vanilla block as its fogged counterpart.
     */
    public static final RegistryObject<Block> LATTICE_WOOD = add("lattice_wood",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50043_)));
    public static final RegistryObject<Block> STRIPPED_LATTICE_LOG = add("stripped_lattice_log",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50009_)));
    public static final RegistryObject<Block> STRIPPED_LATTICE_WOOD = add("stripped_lattice_wood",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50049_)));
    public static final RegistryObject<Block> LATTICE_PLANKS = add("lattice_planks",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50745_)));
    public static final RegistryObject<Block> LATTICE_LEAVES = add("lattice_leaves",
            () -> new LeavesBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50055_)));
    public static final RegistryObject<Block> LATTICE_SAPLING = add("lattice_sapling",
            () -> new SaplingBlock(
                    new AbstractTreeGrower() {
                        @Override
                        protected ResourceKey<ConfiguredFeature<?, ?>>
                        m_213888_(RandomSource random, boolean bees) {
                            // Same as the fogged sapling's grower, but the fixed key names
                            // thefogiscoming:lattice_tree.
                            return ResourceKey.m_135785_(
                                    Registries.f_256911_,
                                    new ResourceLocation(
                                            "thefogiscoming", "lattice_tree"));
                        }
                    },
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50746_)));
    /**
     * The supplier calls LATTICE_PLANKS.get(), so LATTICE_PLANKS must already be registered when
     * this runs; its add call sits above for that reason. The fogged STAIRS entry depends on
     * PLANKS in the same way.
     */
    public static final RegistryObject<Block> LATTICE_STAIRS = add("lattice_stairs",
            () -> new StairBlock(
                    LATTICE_PLANKS.get().m_49966_(),
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50086_)));
    public static final RegistryObject<Block> LATTICE_SLAB = add("lattice_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50398_)));
    public static final RegistryObject<Block> LATTICE_FENCE = add("lattice_fence",
            () -> new FenceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50132_)));
    /**
     * The lattice gate, button and pressure plate use the lattice types rather than the fogged
     * ones.
     */
    public static final RegistryObject<Block> LATTICE_GATE = add("lattice_fence_gate",
            () -> new FenceGateBlock(
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50192_), LATTICE_WOOD_TYPE));
    public static final RegistryObject<Block> LATTICE_BUTTON = add("lattice_button",
            () -> new ButtonBlock(
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50251_), LATTICE_SET_TYPE, 30, true));
    public static final RegistryObject<Block> LATTICE_PRESSURE = add("lattice_pressure_plate",
            () -> new PressurePlateBlock(
                    PressurePlateBlock.Sensitivity.EVERYTHING,
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50167_),
                    LATTICE_SET_TYPE));

    // --- Hushed path ---
    public static final RegistryObject<Block> PATH = add("hushed_path",
            () -> new HushedPathBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_152481_)));

    /** Every block registered by this class. */
    public static List<RegistryObject<Block>> all() {
        // Lists all 35 RegistryObjects that add creates in this class, in a fixed order, as an
        // immutable List.of. A block added with add later must also be added here, or callers that
        // loop over this list will skip it.
        return List.of(LOG, WOOD, STRIPPED_LOG, STRIPPED_WOOD,
                PLANKS, LEAVES, GRASS, STONE, COBBLE, SAPLING,
                STAIRS, SLAB, FENCE, GATE, DOOR, TRAPDOOR, BUTTON, PRESSURE, SOIL,
                LATTICE_DOOR, LATTICE_TRAPDOOR,
                LATTICE_LOG, LATTICE_WOOD, STRIPPED_LATTICE_LOG, STRIPPED_LATTICE_WOOD,
                LATTICE_PLANKS, LATTICE_LEAVES, LATTICE_SAPLING,
                LATTICE_STAIRS, LATTICE_SLAB, LATTICE_FENCE, LATTICE_GATE,
                LATTICE_BUTTON, LATTICE_PRESSURE,
                PATH);
    }

    /** Sets fire spread and flammability for the wooden blocks and
     *  leaves. */
    public static void setup() {
        // Blocks.f_50083_ is cast to FireBlock; if it were any other kind of block, the cast would
        // throw ClassCastException.
        FireBlock fire = (FireBlock) Blocks.f_50083_;
        // The logs and wood of both families get the lowest values, 5 and 5.
        for (RegistryObject<Block> b : List.of(
                LOG, WOOD, STRIPPED_LOG, STRIPPED_WOOD,
                LATTICE_LOG, LATTICE_WOOD, STRIPPED_LATTICE_LOG, STRIPPED_LATTICE_WOOD)) {
            // b.get() needs the block to be registered already, so setup must be called after the
            // registry events and never from a static initializer.
            fire.m_53444_(b.get(), 5, 5);
        }
        // Planks and every block built from them get 5 and 20. Grass, stone, cobblestone,
        // saplings, soil and path appear in none of these calls, so they get no fire values here.
        for (RegistryObject<Block> b : List.of(
                PLANKS, LATTICE_PLANKS,
                STAIRS, SLAB, FENCE, GATE, DOOR, TRAPDOOR,
                LATTICE_DOOR, LATTICE_TRAPDOOR,
                BUTTON, PRESSURE,
                LATTICE_STAIRS, LATTICE_SLAB, LATTICE_FENCE, LATTICE_GATE,
                LATTICE_BUTTON, LATTICE_PRESSURE)) {
            fire.m_53444_(b.get(), 5, 20);
        }
        // Both kinds of leaves get the highest values in this method, 30 and 60.
        fire.m_53444_(LEAVES.get(), 30, 60);
        fire.m_53444_(LATTICE_LEAVES.get(), 30, 60);
    }

    /**
     * A private constructor, so the class is never instantiated; it only holds static fields.
     */
    private FogBlocks() {}
}
