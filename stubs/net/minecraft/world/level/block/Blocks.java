// Stand-in for net.minecraft.world.level.block.Blocks: the vanilla blocks the mod and the example world use,
// registered under their names, with their vanilla tags.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class Blocks {
    public static final Block f_50016_ = register("air", new Block(new BlockBehaviour.Properties().air())); // AIR
    public static final Block f_50069_ = register("stone", new Block(props(1.5F, SoundType.f_56742_))); // STONE
    public static final Block f_50440_ = register("grass_block", new GrassBlock(props(0.6F, SoundType.f_56740_))); // GRASS_BLOCK
    public static final Block f_50493_ = register("dirt", new Block(props(0.5F, SoundType.f_56739_))); // DIRT
    public static final Block f_50546_ = register("coarse_dirt", new Block(props(0.5F, SoundType.f_56739_))); // COARSE_DIRT
    public static final Block f_50652_ = register("cobblestone", new Block(props(2F, SoundType.f_56742_))); // COBBLESTONE
    public static final Block f_50705_ = register("oak_planks", new Block(props(2F, SoundType.f_56736_))); // OAK_PLANKS
    public static final Block f_50745_ = register("dark_oak_planks", new Block(props(2F, SoundType.f_56736_))); // DARK_OAK_PLANKS
    /**
     * Minecraft passes an oak tree grower where this passes null.
     */
    public static final Block f_50746_ = register("oak_sapling", new SaplingBlock(null, props(0F, SoundType.f_56740_).noCollision())); // OAK_SAPLING
    public static final Block f_49994_ = register("gravel", new Block(props(0.6F, SoundType.f_56739_))); // GRAVEL
    public static final Block f_50004_ = register("dark_oak_log", new RotatedPillarBlock(props(2F, SoundType.f_56736_))); // DARK_OAK_LOG
    public static final Block f_50009_ = register("stripped_dark_oak_log", new RotatedPillarBlock(props(2F, SoundType.f_56736_))); // STRIPPED_DARK_OAK_LOG
    public static final Block f_50043_ = register("dark_oak_wood", new RotatedPillarBlock(props(2F, SoundType.f_56736_))); // DARK_OAK_WOOD
    public static final Block f_50049_ = register("stripped_dark_oak_wood", new RotatedPillarBlock(props(2F, SoundType.f_56736_))); // STRIPPED_DARK_OAK_WOOD
    public static final Block f_50055_ = register("dark_oak_leaves", new LeavesBlock(props(0.2F, SoundType.f_56740_))); // DARK_OAK_LEAVES
    public static final Block f_50083_ = register("fire", new FireBlock(new BlockBehaviour.Properties().noCollision().replaceable().light(15))); // FIRE
    public static final Block f_50086_ = register("oak_stairs", new StairBlock(Blocks.f_50705_.m_49966_(), props(2F, SoundType.f_56736_))); // OAK_STAIRS
    /**
     * Minecraft gives these signs, doors, gates, plates and buttons an oak wood type or block set
     * type where they get null here.
     */
    public static final Block f_50095_ = register("oak_sign", new StandingSignBlock(props(1F, SoundType.f_56736_).noCollision(), null)); // OAK_SIGN
    public static final Block f_50132_ = register("oak_fence", new FenceBlock(props(2F, SoundType.f_56736_))); // OAK_FENCE
    public static final Block f_50154_ = register("oak_door", new DoorBlock(props(3F, SoundType.f_56736_), null)); // OAK_DOOR
    public static final Block f_50158_ = register("oak_wall_sign", new WallSignBlock(props(1F, SoundType.f_56736_).noCollision(), null)); // OAK_WALL_SIGN
    public static final Block f_50167_ = register("oak_pressure_plate", new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, props(0.5F, SoundType.f_56736_).noCollision(), null)); // OAK_PRESSURE_PLATE
    /**
     * Minecraft builds the plain glass pane as an IronBarsBlock.
     */
    public static final Block f_50185_ = register("glass_pane", new StainedGlassPaneBlock(props(0.3F, SoundType.f_56744_))); // GLASS_PANE
    public static final Block f_50192_ = register("oak_fence_gate", new FenceGateBlock(props(2F, SoundType.f_56736_), null)); // OAK_FENCE_GATE
    public static final Block f_50216_ = register("oak_trapdoor", new TrapDoorBlock(props(3F, SoundType.f_56736_), null)); // OAK_TRAPDOOR
    public static final Block f_50251_ = register("oak_button", new ButtonBlock(props(0.5F, SoundType.f_56736_).noCollision(), null, 30, true)); // OAK_BUTTON
    public static final Block f_50398_ = register("oak_slab", new SlabBlock(props(2F, SoundType.f_56736_))); // OAK_SLAB
    public static final Block f_152480_ = register("light", new LightBlock(new BlockBehaviour.Properties().noCollision().replaceable().light(s -> s.m_61143_(LightBlock.f_153657_)))); // LIGHT
    public static final Block f_152481_ = register("dirt_path", new DirtPathBlock(props(0.65F, SoundType.f_56740_))); // DIRT_PATH
    public static final Block f_244093_ = register("oak_wall_hanging_sign", new WallHangingSignBlock(props(1F, SoundType.f_56736_).noCollision(), null)); // OAK_WALL_HANGING_SIGN
    public static final Block f_244319_ = register("oak_hanging_sign", new CeilingHangingSignBlock(props(1F, SoundType.f_56736_).noCollision(), null)); // OAK_HANGING_SIGN
    /**
     * Water and lava are plain blocks here, not Minecraft's LiquidBlock, so they have no level
     * property.
     */
    public static final Block WATER = register("water", new Block(new BlockBehaviour.Properties().liquid(Fluids.f_76193_).strength(100F)));
    public static final Block LAVA = register("lava", new Block(new BlockBehaviour.Properties().liquid(Fluids.f_76195_).strength(100F).light(15)));
    public static final Block GLASS = register("glass", new AbstractGlassBlock(props(0.3F, SoundType.f_56744_)) { });
    /**
     * Minecraft makes the torch a TorchBlock, not a plain Block.
     */
    public static final Block TORCH = register("torch", new Block(props(0F, SoundType.f_56736_).noCollision().light(14)));
    public static final Block RED_BED = register("red_bed", new BedBlock(props(0.2F, SoundType.f_56736_)));

    static {
        // Each tag holds only the blocks named here; Minecraft's tags hold more, such as podzol in
        // dirt and every coloured bed in beds.
        tag(BlockTags.f_13035_, f_50055_);
        tag(BlockTags.f_13106_, f_50004_, f_50009_, f_50043_, f_50049_);
        tag(BlockTags.f_13090_, f_50705_, f_50745_);
        tag(BlockTags.f_13104_, f_50746_);
        tag(BlockTags.create("dirt"), f_50440_, f_50493_, f_50546_);
        tag(net.minecraftforge.common.Tags.Blocks.GLASS, GLASS);
        tag(net.minecraftforge.common.Tags.Blocks.GLASS_PANES, f_50185_);
        tag(BlockTags.create("beds"), RED_BED);
    }

    private static BlockBehaviour.Properties props(float strength, SoundType sound) { return new BlockBehaviour.Properties().strength(strength).sound(sound); }

    private static Block register(String name, Block block) {
        ((ForgeRegistry<Block>) ForgeRegistries.BLOCKS).register(new ResourceLocation(name), block);
        return block;
    }

    private static void tag(TagKey<Block> tag, Block... blocks) {
        for (Block block : blocks) tag.add(ForgeRegistries.BLOCKS.getKey(block));
    }
}
