// Stand-in for net.minecraft.core.QuartPos: quart (4-block) coordinates, the resolution biomes are kept at.
package net.minecraft.core;

public class QuartPos {
    public static int m_175400_(int block) { return block >> 2; } // fromBlock
}
