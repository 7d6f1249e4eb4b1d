// Stand-in for net.minecraft.world.level.ChunkPos: the members the mod calls, with plain bodies.
package net.minecraft.world.level;

public class ChunkPos {

    public ChunkPos(long packed) { this((int) packed, (int) (packed >>> 32)); }

    public ChunkPos(int x, int z) { this.f_45578_ = x; this.f_45579_ = z; }


    public ChunkPos(net.minecraft.core.BlockPos pos) { this(pos.m_123341_() >> 4, pos.m_123343_() >> 4); }
    public int f_45578_; // x
    public int f_45579_; // z
    public long m_45588_() { return m_45589_(f_45578_, f_45579_); } // toLong
    public static long m_45589_(int x, int z) { return x & 0xFFFFFFFFL | (z & 0xFFFFFFFFL) << 32; } // asLong
    public int m_45604_() { return f_45578_ << 4; } // getMinBlockX
    public int m_45605_() { return f_45579_ << 4; } // getMinBlockZ
}
