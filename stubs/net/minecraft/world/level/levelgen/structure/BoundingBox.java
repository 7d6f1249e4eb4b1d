// Stand-in for net.minecraft.world.level.levelgen.structure.BoundingBox: the members the mod calls, with plain bodies.
package net.minecraft.world.level.levelgen.structure;

public class BoundingBox {

    private final int minX, minY, minZ, maxX, maxY, maxZ;


    public BoundingBox(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {

        this.minX = Math.min(minX, maxX); this.minY = Math.min(minY, maxY); this.minZ = Math.min(minZ, maxZ);

        this.maxX = Math.max(minX, maxX); this.maxY = Math.max(minY, maxY); this.maxZ = Math.max(minZ, maxZ);

    }
    public boolean m_71051_(net.minecraft.core.Vec3i a0) { return false; } // isInside
    public int m_162395_() { return 0; } // minX
    public int m_162396_() { return 0; } // minY
    public int m_162398_() { return 0; } // minZ
    public int m_162399_() { return 0; } // maxX
    public int m_162400_() { return 0; } // maxY
    public int m_162401_() { return 0; } // maxZ
}
