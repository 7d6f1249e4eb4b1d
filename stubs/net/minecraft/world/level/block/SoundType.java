// Stand-in for net.minecraft.world.level.block.SoundType: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block;

/**
 * Minecraft's sound type holds volume, pitch and five sounds; this stub keeps only a name, which
 * toString returns.
 */
public class SoundType {
    public static final SoundType f_56742_ = new SoundType("stone"); // STONE
    public static final SoundType f_56739_ = new SoundType("gravel"); // GRAVEL
    public static final SoundType f_56740_ = new SoundType("grass"); // GRASS
    public static final SoundType f_56744_ = new SoundType("glass"); // GLASS
    private final String name;

    public SoundType(String name) { this.name = name; }

    @Override
    public String toString() { return name; }

    public static final SoundType f_56736_ = new SoundType("wood"); // WOOD
    public static final SoundType f_56748_ = new SoundType("ladder"); // LADDER
    public static final SoundType f_56763_ = new SoundType("stem"); // STEM
    public static final SoundType f_222467_ = new SoundType("mangrove_roots"); // MANGROVE_ROOTS
    public static final SoundType f_222468_ = new SoundType("muddy_mangrove_roots"); // MUDDY_MANGROVE_ROOTS
    public static final SoundType f_243772_ = new SoundType("bamboo_wood"); // BAMBOO_WOOD
    public static final SoundType f_244174_ = new SoundType("hanging_sign"); // HANGING_SIGN
    public static final SoundType f_244244_ = new SoundType("nether_wood"); // NETHER_WOOD
    public static final SoundType f_256908_ = new SoundType("nether_wood_hanging_sign"); // NETHER_WOOD_HANGING_SIGN
    public static final SoundType f_256995_ = new SoundType("bamboo_wood_hanging_sign"); // BAMBOO_WOOD_HANGING_SIGN
    public static final SoundType f_271094_ = new SoundType("cherry_wood_hanging_sign"); // CHERRY_WOOD_HANGING_SIGN
    public static final SoundType f_271497_ = new SoundType("cherry_wood"); // CHERRY_WOOD
}
