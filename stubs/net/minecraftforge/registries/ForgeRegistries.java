// Stand-in for net.minecraftforge.registries.ForgeRegistries: the registries the mod adds to.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.levelgen.feature.Feature;

public class ForgeRegistries {
    /**
     * Each registry starts empty here, without the game's own blocks, items and other entries that
     * Forge's registries hold.
     */
    public static final IForgeRegistry<Block> BLOCKS = of("block");
    public static final IForgeRegistry<Item> ITEMS = of("item");
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = of("sound_event");
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = of("entity_type");
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = of("block_entity_type");
    public static final IForgeRegistry<Feature<?>> FEATURES = of("worldgen/feature");

    private static <V> IForgeRegistry<V> of(String name) {
        return ForgeRegistry.of(ResourceKey.m_135788_(new ResourceLocation(name)));
    }
}
