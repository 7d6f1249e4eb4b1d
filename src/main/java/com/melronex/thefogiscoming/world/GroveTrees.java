/*
 * Registers two tree features, fogged and lattice, that share the VariableTree class and differ
 * only in which log, wood and leaves blocks they place. Placement picks a random trunk width and
 * height. It rejects the spot if it lies too close to the build limits, touches a panorama
 * clearing, or has a trunk cell without the required ground or space. Only after all these checks
 * pass does it write the trunk, roots and leaves. intersectsClearing runs the clearing test from
 * the chunks of a world-generation region, and it falls back to the clearing structure's own
 * locate method when a start is not loaded.
 */
package com.melronex.thefogiscoming.world;

import it.unimi.dsi.fastutil.longs.LongIterator;
import it.unimi.dsi.fastutil.longs.LongOpenHashSet;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerChunkCache;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.WorldGenRegion;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Variable grove trees: a square trunk one to four blocks wide, root stubs and
 * a two layer canopy. The trunk space is probed first, so a failed placement
 * places nothing.
 */
public final class GroveTrees {
    public static final DeferredRegister<Feature<?>> FEATURES =
            DeferredRegister.create(ForgeRegistries.FEATURES, "thefogiscoming");

    /**
     * The flag chooses the lattice blocks; it is the only difference between the two features.
     */
    public static final RegistryObject<Feature<NoneFeatureConfiguration>> FOGGED =
            FEATURES.register("variable_fogged_tree",
                    () -> new VariableTree(false));
    public static final RegistryObject<Feature<NoneFeatureConfiguration>> LATTICE =
            FEATURES.register("variable_lattice_tree",
                    () -> new VariableTree(true));

    public static final class VariableTree
            extends Feature<NoneFeatureConfiguration> {
        private final boolean lattice;

        public VariableTree(boolean lattice) {
            super(NoneFeatureConfiguration.f_67815_);
            this.lattice = lattice;
        }

        /**
         * A cell is free when it is air, carries either of two block tags, or is a replaceable
         * block; a replaceable block only counts when its fluid state is empty.
         */
        private boolean replaceable(WorldGenLevel level, BlockPos pos) {
            BlockState state = level.m_8055_(pos);
            return state.m_60795_()
                    || state.m_204336_(BlockTags.f_13035_)
                    || state.m_204336_(BlockTags.f_13104_)
                    || (state.m_247087_()
                        && level.m_6425_(pos).m_76178_());
        }

        @Override
        public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> fc) {
            WorldGenLevel level = fc.m_159774_();
            BlockPos origin = fc.m_159777_();
            RandomSource random = fc.m_225041_();

            int side = 1 + random.m_188503_(4); // 1..4, square trunk
            // Height is 6 to 9. The trunk fills dy 0 to height - 1, and the upper foliage layer
            // sits at dy == height.
            int height = 6 + random.m_188503_(4);

            // Rejects an origin in the lowest buildable row, where the ground check one block
            // below would leave the level. Also rejects an origin whose top foliage layer gets too
            // close to the upper limit: with a limit of 320, y 310 and height 9, 310 + 9 + 1 = 320
            // fails.
            if (origin.m_123342_() < level.m_141937_() + 1
                    || origin.m_123342_() + height + 1 >= level.m_151558_()) {
                return false;
            }

            // Keep trees out of panorama clearings.
            if (level instanceof WorldGenRegion region
                    && intersectsClearing(region, origin.m_123341_() - 3, origin.m_123343_() - 3,
                            origin.m_123341_() + side + 2, origin.m_123343_() + side + 2)) {
                // The rectangle runs from origin - 3 to origin + side + 2 on x and z. That is one
                // block past the widest foliage ring (dx and dz from -2 to side + 1), so a tree
                // whose margin alone touches a clearing is still rejected. Only WorldGenRegion
                // levels get this check.
                return false;
            }

            // Probe the whole trunk column before committing anything.
            for (int dx = 0; dx < side; dx++) {
                // Checks every trunk column before anything is written. The cell below must carry
                // the tag that roots also require, and all height cells must be free; any failure
                // returns false and leaves the level untouched.
                for (int dz = 0; dz < side; dz++) {
                    if (!level.m_8055_(origin.m_7918_(dx, -1, dz)).m_204336_(BlockTags.f_144274_)) return false;
                    for (int dy = 0; dy < height; dy++) {
                        if (!replaceable(level, origin.m_7918_(dx, dy, dz))) return false;
                    }
                }
            }

            // Which blocks are used depends only on the lattice flag, and each block is placed in
            // its default state.
            BlockState trunk = (lattice ? FogBlocks.LATTICE_LOG : FogBlocks.LOG).get().m_49966_();
            BlockState bark = (lattice ? FogBlocks.LATTICE_WOOD : FogBlocks.WOOD).get().m_49966_();
            BlockState leaves = (lattice ? FogBlocks.LATTICE_LEAVES : FogBlocks.LEAVES).get().m_49966_();

            for (int dx = 0; dx < side; dx++) {
                for (int dz = 0; dz < side; dz++) {
                    for (int dy = 0; dy < height; dy++) {
                        level.m_7731_(origin.m_7918_(dx, dy, dz), trunk, 3);
                    }
                }
            }

            // Root flare: a wood block at the middle of each trunk face, where
            // there is room and dirt below.
            int middle = (side - 1) / 2;
            // middle is (side - 1) / 2, so sides 1 and 2 give 0 and sides 3 and 4 give 1; on an
            // even trunk the root sits on the lower of the two middle columns. The four entries
            // are the cells just outside the trunk on its -x, +x, -z and +z faces, at base height.
            int[][] roots = { {-1, middle}, {side, middle}, {middle, -1}, {middle, side} };
            for (int[] root : roots) {
                BlockPos pos = origin.m_7918_(root[0], 0, root[1]);
                // A root that lacks a free cell or ground below is skipped, without failing the
                // tree.
                if (replaceable(level, pos)
                        && level.m_8055_(pos.m_7495_()).m_204336_(BlockTags.f_144274_)) {
                    level.m_7731_(pos, bark, 3);
                }
            }

            // Foliage: two layers at the top of the trunk, the lower one wider.
            for (int dy = height - 1; dy <= height; dy++) {
                // The lower layer, level with the top trunk block, spreads two cells past the
                // trunk, and the upper layer spreads one. With side 2 these are a 6 by 6 and a 4
                // by 4 square before thinning.
                int pad = dy == height ? 1 : 2;
                for (int dx = -pad; dx < side + pad; dx++) {
                    for (int dz = -pad; dz < side + pad; dz++) {
                        // Outer corners are thinned in a checker pattern, and edge
                        // leaves are sometimes left out.
                        boolean xOut = dx < 0 || dx >= side;
                        boolean zOut = dz < 0 || dz >= side;
                        // A cell outside the trunk on both axes is dropped when dx + dz + dy is
                        // even. For example, with height 7 the lower layer has dy 6, so dx -2, dz
                        // -2 gives 2 and that corner is dropped.
                        if (xOut && zOut && ((dx + dz + dy) & 1) == 0) continue;
                        // Cells on the outermost ring of each layer are dropped with a chance of
                        // 0.22. The short-circuit means a random number is drawn only for ring
                        // cells.
                        if ((dx == -pad || dz == -pad
                             || dx == side + pad - 1 || dz == side + pad - 1)
                                && random.m_188501_() < 0.22f) {
                            continue;
                        }
                        BlockPos pos = origin.m_7918_(dx, dy, dz);
                        // Cells that are already occupied are left as they are, and so are free
                        // cells carrying the tag checked next.
                        if (!replaceable(level, pos)) continue;
                        if (level.m_8055_(pos).m_204336_(BlockTags.f_13106_)) continue;
                        // distance counts how far the cell lies outside the trunk footprint on x,
                        // plus on z, plus one on the upper layer, clamped to 1..6 for the leaves
                        // distance property. For side 2, the lower-layer cell dx -2, dz 0 gives 2;
                        // the upper-layer cell dx 2, dz -1 gives 1 + 1 + 1 = 3; and a cell
                        // directly above the trunk gives 1.
                        int distance = (dx < 0 ? -dx : dx >= side ? dx - side + 1 : 0)
                                + (dz < 0 ? -dz : dz >= side ? dz - side + 1 : 0)
                                + Math.max(0, dy - (height - 1));
                        distance = Math.max(1, Math.min(6, distance));
                        level.m_7731_(pos, leaves.m_61124_(LeavesBlock.f_54418_, distance),
                                3);
                    }
                }
            }
            // Returns true once the trunk is placed, whether or not any root or leaf cell was
            // free.
            return true;
        }
    }

    /**
     * Whether any panorama clearing referenced by the chunks under the column
     * rect overlaps it in x and z. When a start is not loaded, its site is
     * located from the generator instead.
     */
    public static boolean intersectsClearing(WorldGenRegion region, int x0, int z0, int x1, int z1) {
        // Looks up the clearing structure by PanoramaSanctuary.KEY; with no entry there is nothing
        // to intersect.
        Structure structure = region.m_9598_().m_175515_(Registries.f_256944_)
                .m_6246_(PanoramaSanctuary.KEY);
        if (structure == null) return false;
        LongOpenHashSet seen = new LongOpenHashSet();
        // x >> 4 floors to a chunk coordinate, negatives included: x0 -3 gives chunk -1, and x1 20
        // gives chunk 1.
        for (int cx = x0 >> 4; cx <= x1 >> 4; cx++) {
            for (int cz = z0 >> 4; cz <= z1 >> 4; cz++) {
                // Chunks the region does not hold are skipped, so only clearings referenced from
                // chunks inside the region are seen.
                if (!region.m_7232_(cx, cz)) continue;
                LongIterator references = region.m_6325_(cx, cz)
                        .m_213649_(structure).iterator();
                while (references.hasNext()) {
                    long reference = references.nextLong();
                    // Each reference is a packed chunk position of a start; seen keeps a start
                    // from being resolved twice when several chunks point at it.
                    if (!seen.add(reference)) continue;
                    ChunkPos referenced = new ChunkPos(reference);
                    BoundingBox box = null;
                    // Uses the stored start's bounding box when the start chunk is in the region
                    // and the start is valid.
                    if (region.m_7232_(referenced.f_45578_, referenced.f_45579_)) {
                        StructureStart start = region.m_6325_(referenced.f_45578_, referenced.f_45579_)
                                .m_213652_(structure);
                        if (start != null && start.m_73603_()) box = start.m_73601_();
                    }
                    // Start not available: work out the site from the generator.
                    if (box == null && structure instanceof PanoramaClearingStructure clearing) {
                        ServerLevel serverLevel = region.m_6018_();
                        ServerChunkCache cache = serverLevel.m_7726_();
                        Optional<PanoramaClearingStructure.Site> site = clearing.locate(referenced,
                                cache.m_8481_(), cache.m_8481_().m_62218_(),
                                cache.m_214994_(), region.m_141937_(),
                                region.m_151558_());
                        if (site.isEmpty()) continue;
                        box = site.get().box();
                    }
                    // A reference with no valid start, whose structure is not a
                    // PanoramaClearingStructure, is ignored.
                    if (box == null) continue;
                    // Overlap is inclusive and uses x and z only; height is ignored. A box
                    // spanning x 10..40 meets a rectangle spanning x 38..45 because 40 >= 38 and
                    // 10 <= 45, provided z passes the same test.
                    boolean overlaps = box.m_162399_() >= x0 && box.m_162395_() <= x1
                            && box.m_162401_() >= z0 && box.m_162398_() <= z1;
                    if (overlaps) return true;
                }
            }
        }
        return false;
    }

    private GroveTrees() {}
}
