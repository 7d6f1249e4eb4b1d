// Stand-in for net.minecraft.tags.BlockTags: the members the mod calls, with plain bodies.
package net.minecraft.tags;

public class BlockTags {
    public static final net.minecraft.tags.TagKey<net.minecraft.world.level.block.Block> f_13029_ = create("sand"); // SAND
    public static final net.minecraft.tags.TagKey<net.minecraft.world.level.block.Block> f_13035_ = create("leaves"); // LEAVES
    public static final net.minecraft.tags.TagKey<net.minecraft.world.level.block.Block> f_13037_ = create("small_flowers"); // SMALL_FLOWERS
    public static final net.minecraft.tags.TagKey<net.minecraft.world.level.block.Block> f_13041_ = create("flowers"); // FLOWERS
    public static final net.minecraft.tags.TagKey<net.minecraft.world.level.block.Block> f_13055_ = create("fence_gates"); // FENCE_GATES
    public static final net.minecraft.tags.TagKey<net.minecraft.world.level.block.Block> f_13061_ = create("base_stone_overworld"); // BASE_STONE_OVERWORLD
    public static final net.minecraft.tags.TagKey<net.minecraft.world.level.block.Block> f_13073_ = create("crops"); // CROPS
    public static final net.minecraft.tags.TagKey<net.minecraft.world.level.block.Block> f_13090_ = create("planks"); // PLANKS
    public static final net.minecraft.tags.TagKey<net.minecraft.world.level.block.Block> f_13092_ = create("wooden_buttons"); // WOODEN_BUTTONS
    public static final net.minecraft.tags.TagKey<net.minecraft.world.level.block.Block> f_13095_ = create("wooden_doors"); // WOODEN_DOORS
    public static final net.minecraft.tags.TagKey<net.minecraft.world.level.block.Block> f_13096_ = create("wooden_stairs"); // WOODEN_STAIRS
    public static final net.minecraft.tags.TagKey<net.minecraft.world.level.block.Block> f_13097_ = create("wooden_slabs"); // WOODEN_SLABS
    public static final net.minecraft.tags.TagKey<net.minecraft.world.level.block.Block> f_13098_ = create("wooden_fences"); // WOODEN_FENCES
    public static final net.minecraft.tags.TagKey<net.minecraft.world.level.block.Block> f_13100_ = create("wooden_pressure_plates"); // WOODEN_PRESSURE_PLATES
    public static final net.minecraft.tags.TagKey<net.minecraft.world.level.block.Block> f_13102_ = create("wooden_trapdoors"); // WOODEN_TRAPDOORS
    public static final net.minecraft.tags.TagKey<net.minecraft.world.level.block.Block> f_13104_ = create("saplings"); // SAPLINGS
    public static final net.minecraft.tags.TagKey<net.minecraft.world.level.block.Block> f_13106_ = create("logs"); // LOGS
    public static final net.minecraft.tags.TagKey<net.minecraft.world.level.block.Block> f_144274_ = create("dirt"); // DIRT
    public static final net.minecraft.tags.TagKey<net.minecraft.world.level.block.Block> f_144275_ = create("cave_vines"); // CAVE_VINES
    public static final net.minecraft.tags.TagKey<net.minecraft.world.level.block.Block> f_144279_ = create("snow"); // SNOW
    public static final net.minecraft.tags.TagKey<net.minecraft.world.level.block.Block> f_215838_ = create("wool_carpets"); // WOOL_CARPETS
    public static final net.minecraft.tags.TagKey<net.minecraft.world.level.block.Block> f_257016_ = create("bamboo_blocks"); // BAMBOO_BLOCKS
    public static final net.minecraft.tags.TagKey<net.minecraft.world.level.block.Block> f_260523_ = create("all_signs"); // ALL_SIGNS

    /**
     * Public here, while in Minecraft this String overload is private and mods use the
     * ResourceLocation overload Forge adds.
     */
    public static net.minecraft.tags.TagKey<net.minecraft.world.level.block.Block> create(String name) { return create(new net.minecraft.resources.ResourceLocation(name)); }

    /** Forge: a tag of this registry by its full name. */
    public static net.minecraft.tags.TagKey<net.minecraft.world.level.block.Block> create(net.minecraft.resources.ResourceLocation name) {
        return TagKey.m_203882_(net.minecraft.resources.ResourceKey.m_135788_(new net.minecraft.resources.ResourceLocation("block")), name);
    }
}
