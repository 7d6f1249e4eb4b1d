package com.melronex.thefogiscoming.world;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;

/** Tells whether a position lies inside a generated panorama clearing. */
public final class PanoramaSanctuary {

	public static final ResourceKey<Structure> KEY = ResourceKey.m_135785_(
			Registries.f_256944_, new ResourceLocation("thefogiscoming", "panorama_clearing"));

	/** Whether the spot is inside one of the clearing's pieces other than its apron. */
	public static boolean contains(ServerLevel level, BlockPos pos) {
		// Positions failing this first check return false before any structure lookup.
		if (!level.m_46805_(pos)) return false;
		Structure structure = level.m_9598_().m_175515_(Registries.f_256944_).m_6246_(KEY);
		// If the clearing is not in the registry, no position counts as inside.
		if (structure == null) return false;
		StructureStart start =
				level.m_215010_().m_220494_(pos, structure);
		// Apron pieces are excluded, so in a clearing from PanoramaClearingStructure only the
		// template piece's box counts.
		return start.m_73603_() && start.m_73602_().stream()
				.anyMatch(p -> !(p instanceof ClearingApronPiece)
						&& p.m_73547_().m_71051_(pos));
	}

	private PanoramaSanctuary() {}
}
