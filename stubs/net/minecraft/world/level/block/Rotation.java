// Stand-in for net.minecraft.world.level.block.Rotation: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block;

public enum Rotation implements net.minecraft.util.StringRepresentable {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;
    public static net.minecraft.world.level.block.Rotation m_221990_(net.minecraft.util.RandomSource a0) { return null; } // getRandom
}
