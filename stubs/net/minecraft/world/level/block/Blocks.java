// Stand-in for net.minecraft.world.level.block.Blocks: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block;

public class Blocks {
    public static net.minecraft.world.level.block.Block f_49994_; // GRAVEL
    public static net.minecraft.world.level.block.Block f_50004_; // DARK_OAK_LOG
    public static net.minecraft.world.level.block.Block f_50009_; // STRIPPED_DARK_OAK_LOG
    public static net.minecraft.world.level.block.Block f_50016_; // AIR
    public static net.minecraft.world.level.block.Block f_50043_; // DARK_OAK_WOOD
    public static net.minecraft.world.level.block.Block f_50049_; // STRIPPED_DARK_OAK_WOOD
    public static net.minecraft.world.level.block.Block f_50055_; // DARK_OAK_LEAVES
    public static net.minecraft.world.level.block.Block f_50069_; // STONE
    public static net.minecraft.world.level.block.Block f_50083_; // FIRE
    public static net.minecraft.world.level.block.Block f_50086_; // OAK_STAIRS
    public static net.minecraft.world.level.block.Block f_50095_; // OAK_SIGN
    public static net.minecraft.world.level.block.Block f_50132_; // OAK_FENCE
    public static net.minecraft.world.level.block.Block f_50154_; // OAK_DOOR
    public static net.minecraft.world.level.block.Block f_50158_; // OAK_WALL_SIGN
    public static net.minecraft.world.level.block.Block f_50167_; // OAK_PRESSURE_PLATE
    public static net.minecraft.world.level.block.Block f_50185_; // GLASS_PANE
    public static net.minecraft.world.level.block.Block f_50192_; // OAK_FENCE_GATE
    public static net.minecraft.world.level.block.Block f_50216_; // OAK_TRAPDOOR
    public static net.minecraft.world.level.block.Block f_50251_; // OAK_BUTTON
    public static net.minecraft.world.level.block.Block f_50398_; // OAK_SLAB
    public static net.minecraft.world.level.block.Block f_50440_; // GRASS_BLOCK
    public static net.minecraft.world.level.block.Block f_50546_; // COARSE_DIRT
    public static net.minecraft.world.level.block.Block f_50652_; // COBBLESTONE
    public static net.minecraft.world.level.block.Block f_50705_; // OAK_PLANKS
    public static net.minecraft.world.level.block.Block f_50745_; // DARK_OAK_PLANKS
    public static net.minecraft.world.level.block.Block f_50746_; // OAK_SAPLING
    public static net.minecraft.world.level.block.Block f_152480_; // LIGHT
    public static net.minecraft.world.level.block.Block f_152481_; // DIRT_PATH
    public static net.minecraft.world.level.block.Block f_244093_; // OAK_WALL_HANGING_SIGN
    public static net.minecraft.world.level.block.Block f_244319_; // OAK_HANGING_SIGN
}
