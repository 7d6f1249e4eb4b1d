// Stand-in for net.minecraft.world.level.chunk.ChunkGeneratorStructureState: the structure sets a generator places; the
// stand-in's flat world generates no chunks, so it places none of its own.
package net.minecraft.world.level.chunk;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.structure.StructureSet;

public class ChunkGeneratorStructureState {
    public List<Holder<StructureSet>> m_255252_() { return List.of(); } // possibleStructureSets
}
