// Stand-in for net.minecraft.world.phys.shapes.VoxelShape: a block's shape as boxes in block-local coordinates.
package net.minecraft.world.phys.shapes;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class VoxelShape {
    public abstract List<AABB> m_83299_(); // toAabbs

    public boolean m_83281_() { return m_83299_().isEmpty(); } // isEmpty

    public double m_83297_(Direction.Axis axis) { // max
        double max = Double.NEGATIVE_INFINITY;
        for (AABB box : m_83299_()) max = Math.max(max, axis == Direction.Axis.X ? box.f_82291_ : axis == Direction.Axis.Y ? box.f_82292_ : box.f_82293_);
        return max;
    }

    /** The first point where the segment from-to enters one of the boxes placed at pos, or null. */
    public BlockHitResult m_83220_(Vec3 from, Vec3 to, BlockPos pos) { // clip
        double best = Double.POSITIVE_INFINITY;
        for (AABB box : m_83299_()) {
            double t = enter(box.m_82386_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()), from, to);
            best = Math.min(best, t);
        }
        if (best > 1.0) return null;
        Vec3 at = from.m_82549_(to.m_82546_(from).m_82490_(best));
        // The face is always UP and inside always false here, unlike Minecraft, which reports the
        // face entered and flags a segment starting inside the shape.
        return new BlockHitResult(at, Direction.UP, pos, false);
    }

    private static double enter(AABB b, Vec3 from, Vec3 to) {
        double tMin = 0, tMax = 1;
        double[] o = { from.f_82479_, from.f_82480_, from.f_82481_ }, d = { to.f_82479_ - from.f_82479_, to.f_82480_ - from.f_82480_, to.f_82481_ - from.f_82481_ };
        double[] lo = { b.f_82288_, b.f_82289_, b.f_82290_ }, hi = { b.f_82291_, b.f_82292_, b.f_82293_ };
        for (int i = 0; i < 3; i++) {
            if (Math.abs(d[i]) < 1.0E-9) {
                if (o[i] < lo[i] || o[i] > hi[i]) return Double.POSITIVE_INFINITY;
                continue;
            }
            double t1 = (lo[i] - o[i]) / d[i], t2 = (hi[i] - o[i]) / d[i];
            tMin = Math.max(tMin, Math.min(t1, t2));
            tMax = Math.min(tMax, Math.max(t1, t2));
            if (tMin > tMax) return Double.POSITIVE_INFINITY;
        }
        return tMin;
    }
}
