// Stand-in for net.minecraft.world.level.block.Rotation: a quarter-turn about the vertical axis.
package net.minecraft.world.level.block;

public enum Rotation implements net.minecraft.util.StringRepresentable {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

    public static Rotation m_221990_(net.minecraft.util.RandomSource random) { return values()[random.m_188503_(4)]; } // getRandom
}
