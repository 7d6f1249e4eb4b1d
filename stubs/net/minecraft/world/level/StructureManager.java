// Stand-in for net.minecraft.world.level.StructureManager: the structure starts placed in a level (the stand-in keeps them
// per level rather than in chunks), looked up by position.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;

public class StructureManager {
    private final List<StructureStart> starts = new ArrayList<>();

    public void addStart(StructureStart start) { starts.add(start); }

    /** The start of this structure whose box holds pos, or an invalid start. */
    public StructureStart m_220494_(BlockPos pos, Structure structure) { // getStructureAt
        for (StructureStart start : starts) if (start.structure() == structure && start.m_73601_().m_71051_(pos)) return start;
        return StructureStart.INVALID;
    }
}
