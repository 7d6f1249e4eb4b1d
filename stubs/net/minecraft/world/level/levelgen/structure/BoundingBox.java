// Stand-in for net.minecraft.world.level.levelgen.structure.BoundingBox: an inclusive box of block positions.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.core.Vec3i;

public class BoundingBox {
    private final int minX, minY, minZ, maxX, maxY, maxZ;

    public BoundingBox(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        // Swaps inverted bounds silently, whereas Minecraft's BoundingBox also swaps them but logs
        // an error first.
        this.minX = Math.min(minX, maxX); this.minY = Math.min(minY, maxY); this.minZ = Math.min(minZ, maxZ);
        this.maxX = Math.max(minX, maxX); this.maxY = Math.max(minY, maxY); this.maxZ = Math.max(minZ, maxZ);
    }

    public boolean m_71051_(Vec3i p) { // isInside
        return p.m_123341_() >= minX && p.m_123341_() <= maxX && p.m_123342_() >= minY && p.m_123342_() <= maxY && p.m_123343_() >= minZ && p.m_123343_() <= maxZ;
    }

    public boolean intersects(BoundingBox o) { return maxX >= o.minX && minX <= o.maxX && maxZ >= o.minZ && minZ <= o.maxZ && maxY >= o.minY && minY <= o.maxY; }

    /** The smallest box holding both. */
    public BoundingBox encapsulate(BoundingBox o) {
        // Returns a new box, whereas Minecraft's encapsulate widens this box in place and returns
        // it.
        return new BoundingBox(Math.min(minX, o.minX), Math.min(minY, o.minY), Math.min(minZ, o.minZ), Math.max(maxX, o.maxX), Math.max(maxY, o.maxY), Math.max(maxZ, o.maxZ));
    }

    public int m_162395_() { return minX; } // minX
    public int m_162396_() { return minY; } // minY
    public int m_162398_() { return minZ; } // minZ
    public int m_162399_() { return maxX; } // maxX
    public int m_162400_() { return maxY; } // maxY
    public int m_162401_() { return maxZ; } // maxZ

    @Override
    public String toString() { return "(" + minX + ", " + minY + ", " + minZ + ") to (" + maxX + ", " + maxY + ", " + maxZ + ")"; }
}
