// Stand-in for net.minecraft.world.level.levelgen.structure.StructureStart: the members the mod calls, with plain bodies.
package net.minecraft.world.level.levelgen.structure;

public class StructureStart {
    public net.minecraft.world.level.levelgen.structure.BoundingBox m_73601_() { return null; } // getBoundingBox
    public java.util.List<net.minecraft.world.level.levelgen.structure.StructurePiece> m_73602_() { return null; } // getPieces
    public boolean m_73603_() { return false; } // isValid
}
