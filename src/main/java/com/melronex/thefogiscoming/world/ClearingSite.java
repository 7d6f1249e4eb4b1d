/*
 * Pure checks on sampled terrain that decide whether a square site with half-width half can host a
 * clearing. The Sampler supplies ground height, surface height and a biome test, so the logic runs
 * without a world. evaluate checks, in order, a biome grid, the margin corners, fluid and slope
 * over the footprint, build height and a ring of edge heights, and returns the first failure
 * reason or the accepted baseY. quickCheck runs a coarser biome, fluid and slope pass on a half/2
 * grid and returns only true or false.
 */
package com.melronex.thefogiscoming.world;

import java.util.ArrayList;

/** Pure habitat/terrain predicate. Coordinates use Minecraft blocks. */
public final class ClearingSite {
    /**
     * Step between footprint samples, used by axis.
     */
    public static final int GRID = 3;
    public static final int BIOME_GRID = 4;
    public static final int BIOME_MARGIN = 4;
    public static final int RING = 4;

    /**
     * A surface height above the ground height at the same column means fluid lies over the
     * ground.
     */
    public interface Sampler {
        int ground(int x, int z);
        int surface(int x, int z);
        boolean biome(int x, int y, int z);
    }

    /**
     * A rejected result always has baseY set to Integer.MIN_VALUE.
     */
    public record Result(boolean accepted, String reason, int baseY) {
        static Result reject(String reason) {
            return new Result(false, reason, Integer.MIN_VALUE);
        }
    }

    private ClearingSite() {}

    public static Result evaluate(int centerX, int centerZ, int half, int height, int maxVariation,
                                  int minBuildY, int maxBuildY, Sampler samples) {
        // Every biome test uses this one height, one block above the ground at the centre.
        int biomeY = samples.ground(centerX, centerZ) + 1;
        // This grid can miss the far margin edge (half 9 gives -13, -9, ..., 11 and never reaches
        // 13), so the corners are tested next.
        for (int x = -half - BIOME_MARGIN; x <= half + BIOME_MARGIN; x += BIOME_GRID) {
            for (int z = -half - BIOME_MARGIN; z <= half + BIOME_MARGIN; z += BIOME_GRID) {
                if (!samples.biome(centerX + x, biomeY, centerZ + z)) {
                    return Result.reject("wrong biome at " + (centerX + x) + "," + (centerZ + z));
                }
            }
        }
        for (int[] c : corners(half + BIOME_MARGIN)) {
            if (!samples.biome(centerX + c[0], biomeY, centerZ + c[1])) {
                return Result.reject("wrong biome at footprint corner");
            }
        }
        int min = Integer.MAX_VALUE;
        int max = Integer.MIN_VALUE;
        // The footprint is sampled on axis(half) in both directions, so both edges are always
        // included.
        for (int x : axis(half)) for (int z : axis(half)) {
            int ground = samples.ground(centerX + x, centerZ + z);
            int surface = samples.surface(centerX + x, centerZ + z);
            if (surface > ground) {
                return Result.reject("water/lava over footprint at " + (centerX + x) + "," + (centerZ + z));
            }
            min = Math.min(min, ground);
            max = Math.max(max, ground);
        }
        if (max - min > maxVariation) return Result.reject("slope " + (max - min) + " > " + maxVariation);
        // baseY sits two below the highest ground, so walkY (baseY + 2 in
        // PanoramaClearingStructure) equals that highest ground.
        int baseY = max - 2;
        // The lower bound also keeps baseY - 1 above minBuildY, and the upper bound keeps the top
        // at baseY + height below maxBuildY.
        if (baseY - 1 <= minBuildY || baseY + height >= maxBuildY) {
            return Result.reject("outside build height");
        }
        int walkY = baseY + 2;
        // Samples a square ring RING blocks outside the footprint, with four points per step, one
        // on each side. Example: walkY 70 and maxVariation 3 accept ring ground from 65 to 72.
        for (int i = -half - RING; i <= half + RING; i += RING) {
            for (int[] c : new int[][]{{i, -half - RING}, {i, half + RING}, {-half - RING, i}, {half + RING, i}}) {
                int ground = samples.ground(centerX + c[0], centerZ + c[1]);
                if (ground > walkY + 2 || ground < walkY - (maxVariation + 2)) {
                    return Result.reject("steep edge at " + (centerX + c[0]) + "," + (centerZ + c[1]));
                }
            }
        }
        return new Result(true, "ok", baseY);
    }

    /** Coarse biome, fluid and slope check on a grid with a step of half/2. */
    public static boolean quickCheck(int centerX, int centerZ, int half, int maxVariation, Sampler samples) {
        // Example: half 8 gives step 4, which is a 5x5 grid from -8 to 8.
        int step = half / 2;
        int biomeY = samples.ground(centerX, centerZ) + 1;
        for (int x = -half; x <= half; x += step) for (int z = -half; z <= half; z += step) {
            if (!samples.biome(centerX + x, biomeY, centerZ + z)) return false;
        }
        int min = Integer.MAX_VALUE;
        int max = Integer.MIN_VALUE;
        for (int x = -half; x <= half; x += step) for (int z = -half; z <= half; z += step) {
            int ground = samples.ground(centerX + x, centerZ + z);
            if (samples.surface(centerX + x, centerZ + z) > ground) return false;
            min = Math.min(min, ground);
            max = Math.max(max, ground);
            // The spread is checked after every sample, so a steep site fails at the first point
            // that exceeds it.
            if (max - min > maxVariation) return false;
        }
        return true;
    }

    /**
     * The values run from -half in steps of GRID, and half is always appended. Example: half 5
     * gives -5, -2, 1, 5, and half 0 gives just 0.
     */
    static int[] axis(int half) {
        ArrayList<Integer> out = new ArrayList<>();
        for (int v = -half; v < half; v += GRID) out.add(v);
        out.add(half);
        return out.stream().mapToInt(Integer::intValue).toArray();
    }

    /**
     * The four corner offsets of a square with half-size r.
     */
    static int[][] corners(int r) {
        return new int[][]{{-r, -r}, {-r, r}, {r, -r}, {r, r}};
    }
}
