// Stand-in for net.minecraft.core.Direction: the six block faces with their steps.
package net.minecraft.core;

public enum Direction implements net.minecraft.util.StringRepresentable {
    DOWN(0, -1, 0, -1), UP(0, 1, 0, -1), NORTH(0, 0, -1, 2), SOUTH(0, 0, 1, 0), WEST(-1, 0, 0, 1), EAST(1, 0, 0, 3);

    private final int x, y, z, horizontal;

    Direction(int x, int y, int z, int horizontal) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.horizontal = horizontal;
    }

    public Direction m_122424_() { return values()[ordinal() ^ 1]; } // getOpposite

    public Direction m_122427_() { // getClockWise
        return switch (this) {
            case NORTH -> EAST;
            case EAST -> SOUTH;
            case SOUTH -> WEST;
            case WEST -> NORTH;
            default -> throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        };
    }

    public int m_122429_() { return x; } // getStepX

    public int m_122430_() { return y; } // getStepY

    public int m_122431_() { return z; } // getStepZ

    public float m_122435_() { return (horizontal & 3) * 90; } // toYRot

    public Axis m_122434_() { return x != 0 ? Axis.X : y != 0 ? Axis.Y : Axis.Z; } // getAxis

    public enum Axis implements net.minecraft.util.StringRepresentable {
        X, Y, Z;
    }
}
