package com.melronex.thefogiscoming.world;

import java.util.ArrayDeque;
import java.util.HashSet;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * A living entity is CLOSED when something solid stands above it and on each
 * side and below within reach, and the air connected to its eye never leaves
 * the cube around the eye.
 */
public final class FogEnclosure {
    /**
     * Blocks scanned out from the eye in each direction, and the half width of
     * the cube the connected air may fill.
     */
    public static final int RADIUS = 32;
    /** Most air cells the flood fill may collect before the space counts as open. */
    public static final int CELL_BUDGET = 8192;

    /** Whether {@code entity} is shut in by blocks. */
    public static boolean closed(LivingEntity entity) {
        Level level = entity.m_9236_();
        Vec3 eye = entity.m_146892_();
        BlockPos origin = BlockPos.m_274446_(eye);
        if (!level.m_46805_(origin)) return false;
        // Something solid must stand above the eye within reach.
        Vec3 sky = eye.m_82520_(0, RADIUS, 0);
        BlockHitResult upward = level.m_45547_(new ClipContext(eye, sky, ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE, entity));
        if (upward.m_6662_() != HitResult.Type.BLOCK) return false;
        // Rays north, south, east, west and down must each hit a wall within reach.
        for (Direction side : new Direction[] { Direction.NORTH, Direction.SOUTH, Direction.EAST,
                Direction.WEST, Direction.DOWN }) {
            boolean walled = false;
            Vec3 previous = eye;
            // Each ray moves one block per step and is cast only from the previous point to the
            // next. A point failing the level check ends the whole test before any farther wall is
            // tried. Thirty-two clear steps leave walled false.
            for (int i = 1; i <= RADIUS; i++) {
                Vec3 point = eye.m_82520_(side.m_122429_() * i, side.m_122430_() * i, side.m_122431_() * i);
                if (!level.m_46805_(BlockPos.m_274446_(point))) return false;
                BlockHitResult wall = level.m_45547_(new ClipContext(previous, point,
                        ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity));
                if (wall.m_6662_() == HitResult.Type.BLOCK) {
                    walled = true;
                    break;
                }
                previous = point;
            }
            if (!walled) return false;
        }
        // Flood the enclosed air from the eye. Each step is cast from the centre of the
        // cell it is reached through, or from the eye for the first cell.
        HashSet<BlockPos> air = new HashSet<>();
        ArrayDeque<BlockPos> open = new ArrayDeque<>();
        air.add(origin);
        open.add(origin);
        // Breadth first over the six neighbours. Any air cell more than RADIUS from origin on one
        // axis makes the space open, so a room reaching the cube face counts as open even if it is
        // sealed beyond.
        while (!open.isEmpty()) {
            BlockPos cell = open.removeFirst();
            // The origin cell is cast from the eye itself, which need not sit at the cell centre.
            Vec3 from = cell.equals(origin) ? eye : Vec3.m_82512_(cell);
            for (Direction side : Direction.values()) {
                BlockPos next = cell.m_121945_(side);
                // Cells already collected are skipped, so each cell is queued at most once.
                if (air.contains(next)) continue;
                if (Math.abs(next.m_123341_() - origin.m_123341_()) > RADIUS
                        || Math.abs(next.m_123343_() - origin.m_123343_()) > RADIUS
                        || Math.abs(next.m_123342_() - origin.m_123342_()) > RADIUS
                        || !level.m_46805_(next)) return false;
                BlockHitResult wall = level.m_45547_(new ClipContext(from, Vec3.m_82512_(next),
                        ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity));
                if (wall.m_6662_() == HitResult.Type.BLOCK) continue;
                // Checked before adding, so air never holds more than 8192 cells. The cube has 65
                // × 65 × 65 = 274625 cells, so a large sealed hall still counts as open.
                if (air.size() >= CELL_BUDGET) return false;
                air.add(next);
                open.addLast(next);
            }
        }
        // Reached only when the queue empties with every reachable cell inside the cube and under
        // budget.
        return true;
    }

    private FogEnclosure() {}
}
