// Stand-in for net.minecraft.core.Vec3i: an integer vector.
package net.minecraft.core;

public class Vec3i implements Comparable<Vec3i> {
    protected int x, y, z;

    public Vec3i(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vec3i m_6625_(int n) { return m_7918_(0, -n, 0); } // below

    public Vec3i m_6630_(int n) { return m_7918_(0, n, 0); } // above

    public Vec3i m_7494_() { return m_6630_(1); } // above

    public Vec3i m_7495_() { return m_6625_(1); } // below

    public Vec3i m_7918_(int dx, int dy, int dz) { return new Vec3i(x + dx, y + dy, z + dz); } // offset

    public Vec3i m_121945_(Direction d) { return m_7918_(d.m_122429_(), d.m_122430_(), d.m_122431_()); } // relative

    public boolean m_123314_(Vec3i other, double distance) { return m_123331_(other) < distance * distance; } // closerThan

    public double m_123331_(Vec3i other) { // distSqr
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public int m_123341_() { return x; } // getX

    public int m_123342_() { return y; } // getY

    public int m_123343_() { return z; } // getZ

    @Override
    public boolean equals(Object o) { return o instanceof Vec3i v && v.x == x && v.y == y && v.z == z; }

    @Override
    public int hashCode() { return (y + z * 31) * 31 + x; }

    @Override
    public int compareTo(Vec3i o) { return y != o.y ? Integer.compare(y, o.y) : z != o.z ? Integer.compare(z, o.z) : Integer.compare(x, o.x); }

    /**
     * Prints x, y, z as the game's toShortString does; the game's toString gives the class name
     * with x=, y=, z= fields.
     */
    @Override
    public String toString() { return x + ", " + y + ", " + z; }
}
