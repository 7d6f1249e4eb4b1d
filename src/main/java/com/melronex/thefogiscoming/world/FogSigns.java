/*
 * Registers eight sign blocks, two block entity types and four items for the fogged and lattice
 * wood types. Each block is an anonymous subclass of a vanilla sign block that creates this file's
 * SignEntity or HangingEntity and gets its tick function from ticker. Standing and wall signs of
 * both woods share SIGN_TYPE, and ceiling and wall hanging signs share HANGING_TYPE. Each item
 * places one standing or ceiling block plus its wall variant. The type and item suppliers read the
 * blocks through get(), so they can only be built once the blocks exist.
 */
package com.melronex.thefogiscoming.world;

import com.melronex.thefogiscoming.TheFogIsComing;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.HangingSignItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SignItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CeilingHangingSignBlock;
import net.minecraft.world.level.block.StandingSignBlock;
import net.minecraft.world.level.block.WallHangingSignBlock;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.HangingSignBlockEntity;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Sign blocks, their block entity types and their items for the fogged and
 * lattice wood types.
 */
public final class FogSigns {
    /**
     * Deferred register for the two sign block entity types under the thefogiscoming namespace;
     * the entries queued here are created only once this register is attached to an event bus and
     * its registry event fires.
     */
    public static final DeferredRegister<BlockEntityType<?>> TYPES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "thefogiscoming");

    /**
     * Fogged standing sign, with properties copied from a vanilla block. Its overridden methods
     * read SIGN_TYPE only when they are called, so the reference to a field declared further down
     * is resolved at run time rather than during class initialisation.
     */
    public static final RegistryObject<Block> SIGN = FogBlocks.BLOCKS.register("fogged_sign",
            () -> new StandingSignBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50095_),
                    FogBlocks.WOOD_TYPE) {
                // Creates the block entity for a placed block: a SignEntity, whose constructor
                // binds it to SIGN_TYPE.
                @Override
                public BlockEntity m_142194_(BlockPos pos, BlockState state) {
                    return new SignEntity(pos, state);
                }

                // Passes SIGN_TYPE to ticker as the expected type, so this block only gets a tick
                // function when it is asked about that shared type.
                @Override
                public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level,
                        BlockState state, BlockEntityType<T> type) {
                    return FogSigns.ticker(level, type, SIGN_TYPE.get());
                }
            });
    /**
     * Wall-mounted variant; apart from its base class and copied properties, it uses the same
     * block entity and ticker logic as the standing sign.
     */
    public static final RegistryObject<Block> WALL = FogBlocks.BLOCKS.register("fogged_wall_sign",
            () -> new WallSignBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50158_),
                    FogBlocks.WOOD_TYPE) {
                @Override
                public BlockEntity m_142194_(BlockPos pos, BlockState state) {
                    return new SignEntity(pos, state);
                }

                @Override
                public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level,
                        BlockState state, BlockEntityType<T> type) {
                    return FogSigns.ticker(level, type, SIGN_TYPE.get());
                }
            });
    /**
     * Ceiling hanging sign; it creates a HangingEntity and expects HANGING_TYPE, which lists it
     * among that type's blocks.
     */
    public static final RegistryObject<Block> HANGING = FogBlocks.BLOCKS.register("fogged_hanging_sign",
            () -> new CeilingHangingSignBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_244319_),
                    FogBlocks.WOOD_TYPE) {
                @Override
                public BlockEntity m_142194_(BlockPos pos, BlockState state) {
                    return new HangingEntity(pos, state);
                }

                @Override
                public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level,
                        BlockState state, BlockEntityType<T> type) {
                    return FogSigns.ticker(level, type, HANGING_TYPE.get());
                }
            });
    /**
     * Wall hanging variant; HANGING_ITEM pairs it with HANGING.
     */
    public static final RegistryObject<Block> WALL_HANGING = FogBlocks.BLOCKS.register("fogged_wall_hanging_sign",
            () -> new WallHangingSignBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_244093_),
                    FogBlocks.WOOD_TYPE) {
                @Override
                public BlockEntity m_142194_(BlockPos pos, BlockState state) {
                    return new HangingEntity(pos, state);
                }

                @Override
                public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level,
                        BlockState state, BlockEntityType<T> type) {
                    return FogSigns.ticker(level, type, HANGING_TYPE.get());
                }
            });

    // Lattice signs use the lattice wood type.
    public static final RegistryObject<Block> LATTICE_SIGN = FogBlocks.BLOCKS.register("lattice_sign",
            () -> new StandingSignBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50095_),
                    FogBlocks.LATTICE_WOOD_TYPE) {
                @Override
                public BlockEntity m_142194_(BlockPos pos, BlockState state) {
                    return new SignEntity(pos, state);
                }

                @Override
                public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level,
                        BlockState state, BlockEntityType<T> type) {
                    return FogSigns.ticker(level, type, SIGN_TYPE.get());
                }
            });
    /**
     * Same as WALL but with the lattice wood type; it is one of the four blocks that SIGN_TYPE
     * lists.
     */
    public static final RegistryObject<Block> LATTICE_WALL = FogBlocks.BLOCKS.register("lattice_wall_sign",
            () -> new WallSignBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50158_),
                    FogBlocks.LATTICE_WOOD_TYPE) {
                @Override
                public BlockEntity m_142194_(BlockPos pos, BlockState state) {
                    return new SignEntity(pos, state);
                }

                @Override
                public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level,
                        BlockState state, BlockEntityType<T> type) {
                    return FogSigns.ticker(level, type, SIGN_TYPE.get());
                }
            });
    public static final RegistryObject<Block> LATTICE_HANGING = FogBlocks.BLOCKS.register("lattice_hanging_sign",
            () -> new CeilingHangingSignBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_244319_),
                    FogBlocks.LATTICE_WOOD_TYPE) {
                @Override
                public BlockEntity m_142194_(BlockPos pos, BlockState state) {
                    return new HangingEntity(pos, state);
                }

                @Override
                public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level,
                        BlockState state, BlockEntityType<T> type) {
                    return FogSigns.ticker(level, type, HANGING_TYPE.get());
                }
            });
    public static final RegistryObject<Block> LATTICE_WALL_HANGING = FogBlocks.BLOCKS.register("lattice_wall_hanging_sign",
            () -> new WallHangingSignBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_244093_),
                    FogBlocks.LATTICE_WOOD_TYPE) {
                @Override
                public BlockEntity m_142194_(BlockPos pos, BlockState state) {
                    return new HangingEntity(pos, state);
                }

                @Override
                public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level,
                        BlockState state, BlockEntityType<T> type) {
                    return FogSigns.ticker(level, type, HANGING_TYPE.get());
                }
            });
    /**
     * The block list decides which blocks this type is valid for: the standing and wall signs of
     * both woods. The builder's build call gets null where it takes a data-fixer type.
     */
    public static final RegistryObject<BlockEntityType<SignEntity>> SIGN_TYPE = TYPES.register("fogged_sign",
            () -> BlockEntityType.Builder.m_155273_(SignEntity::new,
                    SIGN.get(), WALL.get(), LATTICE_SIGN.get(), LATTICE_WALL.get()).m_58966_(null));
    /**
     * Hanging counterpart of SIGN_TYPE, listing the four ceiling and wall hanging blocks of both
     * woods.
     */
    public static final RegistryObject<BlockEntityType<HangingEntity>> HANGING_TYPE = TYPES.register("fogged_hanging_sign",
            () -> BlockEntityType.Builder.m_155273_(HangingEntity::new,
                    HANGING.get(), WALL_HANGING.get(),
                    LATTICE_HANGING.get(), LATTICE_WALL_HANGING.get()).m_58966_(null));

    /**
     * Fogged sign item with a stack size of 16. SignItem takes its properties first, then the
     * standing block and then the wall block it places against a side.
     */
    public static final RegistryObject<Item> SIGN_ITEM = TheFogIsComing.ITEMS.register("fogged_sign",
            () -> new SignItem(new Item.Properties().m_41487_(16), SIGN.get(), WALL.get()));
    /**
     * HangingSignItem takes the ceiling block, then the wall block and then the properties, which
     * is the reverse of SignItem's argument order.
     */
    public static final RegistryObject<Item> HANGING_ITEM = TheFogIsComing.ITEMS.register("fogged_hanging_sign",
            () -> new HangingSignItem(HANGING.get(), WALL_HANGING.get(), new Item.Properties().m_41487_(16)));
    public static final RegistryObject<Item> LATTICE_SIGN_ITEM = TheFogIsComing.ITEMS.register("lattice_sign",
            () -> new SignItem(new Item.Properties().m_41487_(16),
                    LATTICE_SIGN.get(), LATTICE_WALL.get()));
    public static final RegistryObject<Item> LATTICE_HANGING_ITEM = TheFogIsComing.ITEMS.register("lattice_hanging_sign",
            () -> new HangingSignItem(LATTICE_HANGING.get(), LATTICE_WALL_HANGING.get(),
                    new Item.Properties().m_41487_(16)));

    private FogSigns() {}

    // Ticks signs on the server only, and only for the matching block entity type.
    private static <T extends BlockEntity> BlockEntityTicker<T> ticker(Level level,
            BlockEntityType<T> type, BlockEntityType<?> expected) {
        // When a ticker is returned, the cast to SignBlockEntity holds because both SignEntity and
        // HangingEntity extend it. For example, a hanging block asked about SIGN_TYPE gets null.
        return level.f_46443_ || type != expected ? null
                : (world, pos, state, sign) -> SignBlockEntity.m_276836_(world, pos, state, (SignBlockEntity) sign);
    }

    /**
     * Has no body; calling it forces class initialisation, which runs every static register call
     * above.
     */
    public static void init() {}

    /**
     * Sign block entity bound to SIGN_TYPE; its constructor calls get() on that type, so it can
     * only be built after the type is registered.
     */
    public static class SignEntity extends SignBlockEntity {
        public SignEntity(BlockPos pos, BlockState state) {
            super(SIGN_TYPE.get(), pos, state);
        }
    }

    /**
     * Hanging sign block entity bound to HANGING_TYPE; all four hanging blocks create it.
     */
    public static class HangingEntity extends HangingSignBlockEntity {
        public HangingEntity(BlockPos pos, BlockState state) {
            super(HANGING_TYPE.get(), pos, state);
        }
    }
}
