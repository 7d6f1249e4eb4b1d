/*
 * Removes leaf-tagged blocks around players while the fog is active, for every server level at the
 * end of each tick. Progress is kept in one Sweep per level, so a scan resumes where the last tick
 * stopped. Each tick stops at the first of three limits: blocks read, leaves removed or chunks
 * started. Each leaf found is passed to decayLeaf, which runs the full world-state and position
 * checks again before removing it, and can also be called alone for a single position.
 */
package com.melronex.thefogiscoming.common;

import com.melronex.thefogiscoming.world.PanoramaSanctuary;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.chunk.LevelChunkSection;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "thefogiscoming")
public final class FogLeafDecay {
    /**
     * Weak keys let an unreferenced level drop out, and unload also removes its entry directly.
     */
    private static final Map<ServerLevel, Sweep> SWEEPS = new WeakHashMap<>();
    /**
     * 8192 block reads equal two full 4096-block sections; at most 48 removals and 8 newly started
     * chunks happen in one call.
     */
    public static final int SCAN_BUDGET = 8192, REMOVAL_BUDGET = 48, CHUNK_ATTEMPTS = 8;
    private FogLeafDecay() {}

    /**
     * Returns false for anything other than a leaf in the m_46805_ check area outside the
     * sanctuary; otherwise returns whatever m_7471_ reports for the removal.
     */
    public static boolean decayLeaf(ServerLevel level, BlockPos pos) {
        FogWorldData data = FogWorldData.get(level.m_7654_());
        if (!data.fogCame() || FogCalendar.relief(level.m_7654_()) || data.worldEnded() || !level.m_46805_(pos)
                || !level.m_8055_(pos).m_204336_(BlockTags.f_13035_)) return false;
        if (PanoramaSanctuary.contains(level, pos)) return false;
        return level.m_7471_(pos, false);
    }

    @SubscribeEvent
    public static void tick(TickEvent.LevelTickEvent event) {
        if (event.phase == TickEvent.Phase.END && event.level instanceof ServerLevel level) sweep(level);
    }

    // Scans the 5x5 chunks around each player in turn, a bounded number of blocks per tick.
    public static int sweep(ServerLevel level) {
        // Also guards the floorMod below, which would throw on a player count of zero.
        if (level.m_6907_().isEmpty()) return 0;
        FogWorldData data = FogWorldData.get(level.m_7654_());
        if (!data.fogCame() || FogCalendar.relief(level.m_7654_()) || data.worldEnded()) return 0;
        Sweep sweep = SWEEPS.computeIfAbsent(level, ignored -> new Sweep());
        int budget = SCAN_BUDGET, removed = 0, attempts = 0;
        while (budget > 0 && removed < REMOVAL_BUDGET && attempts < CHUNK_ATTEMPTS) {
            if (!sweep.active) {
                // floorMod wraps the stored index, so a smaller player list since the last tick
                // still picks a valid player.
                var player = level.m_6907_().get(Math.floorMod(sweep.player, level.m_6907_().size()));
                // Adding 12 puts the player's own chunk first: offset 0 maps to 12, giving dx 0
                // and dz 0; offset 1 maps to 13, giving dx 1 and dz 0; offset 13 wraps to 0,
                // giving dx -2 and dz -2.
                int offset = Math.floorMod(sweep.offset + 12, 25);
                sweep.x = player.m_146902_().f_45578_ + offset % 5 - 2; sweep.z = player.m_146902_().f_45579_ + offset / 5 - 2;
                // After all 25 chunks of one player's grid, the sweep moves on to the next player.
                if (++sweep.offset == 25) {
                    sweep.offset = 0; sweep.player++;
                }
                // Only chunk starts count toward CHUNK_ATTEMPTS, so a null chunk still uses up one
                // of the 8.
                sweep.section = 0; sweep.block = 0; sweep.active = true; attempts++;
            }
            var chunk = level.m_7726_().m_7131_(sweep.x, sweep.z);
            if (chunk == null) { sweep.active = false; continue; }
            LevelChunkSection[] sections = chunk.m_7103_();
            if (sweep.section >= sections.length) { sweep.active = false; continue; }
            LevelChunkSection section = sections[sweep.section];
            // Whole sections are skipped at block 0 when m_188008_ is true or no state matches the
            // leaf tag; skipping costs no scan budget.
            if (sweep.block == 0 && (section.m_188008_() || !section.m_63002_(state -> state.m_204336_(BlockTags.f_13035_)))) {
                sweep.section++; continue;
            }
            // The 12-bit index packs x in the low 4 bits, z in the next 4 and y in the top 4; for
            // example 273 gives x 1, z 1, y 1.
            int index = sweep.block++; int x = index & 15, z = (index >> 4) & 15, y = (index >> 8) & 15; budget--;
            if (section.m_62982_(x, y, z).m_204336_(BlockTags.f_13035_)) {
                // Chunk coordinates and the m_151568_ result for the section are each multiplied
                // by 16 before the in-section offsets are added.
                BlockPos pos = new BlockPos((sweep.x << 4) + x, (level.m_151568_(sweep.section) << 4) + y, (sweep.z << 4) + z);
                if (decayLeaf(level, pos)) removed++;
            }
            // 4096 is 16 cubed, one full section, after which the scan moves up a section.
            if (sweep.block == 4096) { sweep.block = 0; sweep.section++; }
        }
        // The tick handler discards this count.
        return removed;
    }

    @SubscribeEvent public static void unload(LevelEvent.Unload event) {
        if (event.getLevel() instanceof ServerLevel level) SWEEPS.remove(level);
    }
    /**
     * player and offset select the chunk, with offset running 0 to 24; section and block locate
     * the scan inside it; active says a chunk is in progress.
     */
    private static final class Sweep { int player, offset, x, z, section, block; boolean active; }
}
