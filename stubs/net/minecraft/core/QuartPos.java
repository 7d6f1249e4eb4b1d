// Stand-in for net.minecraft.core.QuartPos: the members the mod calls, with plain bodies.
package net.minecraft.core;

public class QuartPos {
    public static int m_175400_(int a0) { return 0; } // fromBlock
}
