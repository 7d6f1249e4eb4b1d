// Stand-in for net.minecraft.world.level.block.SoundType: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block;

public class SoundType {
    public static net.minecraft.world.level.block.SoundType f_56736_; // WOOD
    public static net.minecraft.world.level.block.SoundType f_56748_; // LADDER
    public static net.minecraft.world.level.block.SoundType f_56763_; // STEM
    public static net.minecraft.world.level.block.SoundType f_222467_; // MANGROVE_ROOTS
    public static net.minecraft.world.level.block.SoundType f_222468_; // MUDDY_MANGROVE_ROOTS
    public static net.minecraft.world.level.block.SoundType f_243772_; // BAMBOO_WOOD
    public static net.minecraft.world.level.block.SoundType f_244174_; // HANGING_SIGN
    public static net.minecraft.world.level.block.SoundType f_244244_; // NETHER_WOOD
    public static net.minecraft.world.level.block.SoundType f_256908_; // NETHER_WOOD_HANGING_SIGN
    public static net.minecraft.world.level.block.SoundType f_256995_; // BAMBOO_WOOD_HANGING_SIGN
    public static net.minecraft.world.level.block.SoundType f_271094_; // CHERRY_WOOD_HANGING_SIGN
    public static net.minecraft.world.level.block.SoundType f_271497_; // CHERRY_WOOD
}
