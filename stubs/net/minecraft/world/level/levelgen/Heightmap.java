// Stand-in for net.minecraft.world.level.levelgen.Heightmap: the members the mod calls, with plain bodies.
package net.minecraft.world.level.levelgen;

public class Heightmap {

    public enum Types implements net.minecraft.util.StringRepresentable {
        MOTION_BLOCKING_NO_LEAVES;
    }
}
