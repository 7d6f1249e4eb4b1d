// Stand-in for net.minecraft.world.level.levelgen.structure.StructureSet: the members the mod calls, with plain bodies.
package net.minecraft.world.level.levelgen.structure;

public class StructureSet {
    public java.util.List<net.minecraft.world.level.levelgen.structure.StructureSet.StructureSelectionEntry> f_210003_() { return null; } // structures
    public net.minecraft.world.level.levelgen.structure.placement.StructurePlacement f_210004_() { return null; } // placement

    public static class StructureSelectionEntry {
        public net.minecraft.core.Holder<net.minecraft.world.level.levelgen.structure.Structure> f_210026_() { return null; } // structure
    }
}
