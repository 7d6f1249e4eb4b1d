/*
 * Finds, once per generator and start chunk, a site where the panorama clearing template can sit,
 * and turns it into a generation stub with the template piece and, when height variation is
 * allowed, an apron piece. The generation hook checks the template's footprint, then calls locate,
 * which serves cached answers or runs search. Search walks ring-ordered candidate centers, filters
 * each by biome, by the coarse and full checks in ClearingSite, and by foreignStructure's
 * clearance test, and returns the first that passes. Counters and lastDecision are static, so
 * every instance and thread shares them.
 */
package com.melronex.thefogiscoming.world;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.QuartPos;
import net.minecraft.core.Vec3i;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.chunk.ChunkGeneratorStructureState;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureSet;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.placement.StructurePlacement;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraftforge.server.ServerLifecycleHooks;

/**
 * A panorama clearing: a 49-wide template laid on a searched site of even
 * ground in one of the structure's biomes, kept clear of other surface
 * structures.
 */
public final class PanoramaClearingStructure extends Structure {

        /**
         * Both integer fields are range-checked on decode and default to 5 when absent, so
         * maxVariation is 0..6 and clearanceChunks is 0..16.
         */
        public static final Codec<PanoramaClearingStructure> CODEC = RecordCodecBuilder.create(instance -> instance
                        .group(
                                        Structure.m_226567_(instance),
                                        ResourceLocation.f_135803_.fieldOf("template")
                                                        .forGetter(s -> s.template),
                                        Codec.intRange(0, 6).optionalFieldOf("max_height_variation", 5)
                                                        .forGetter(s -> s.maxVariation),
                                        Codec.intRange(0, 16).optionalFieldOf("structure_clearance_chunks", 5)
                                                        .forGetter(s -> s.clearanceChunks))
                        .apply(instance, PanoramaClearingStructure::new));

        /** half of the template's side; the template is 2 * HALF + 1 wide */
        public static final int HALF = 24;
        /** height of the clearing's box above its base */
        public static final int HEIGHT = 16;
        /** metres between candidate centers */
        public static final int SEARCH_STEP = 16;
        /** rings of candidates around the region to consider */
        public static final int SEARCH_RADIUS = 5;

        /**
         * The template's size is read at generation time and must be 49 by 49 horizontally, or
         * nothing generates.
         */
        private final ResourceLocation template;
        /**
         * Passed to both site checks; 0 also suppresses the apron piece.
         */
        private final int maxVariation;
        /**
         * Widens the chunk range scanned for other structures on every side.
         */
        private final int clearanceChunks;

		/**
		 * Volatile so a reader on another thread sees the newest message; it holds the latest
		 * message, rejection or acceptance, from any region.
		 */
		public static volatile String lastDecision = "none";
		/**
		 * SEARCHES counts cache misses, not calls; GROVE_CANDIDATES counts centers that passed the
		 * biome test; ACCEPTED counts searches that found a site; SEARCH_NANOS totals time spent
		 * in search.
		 */
		public static final AtomicLong SEARCHES = new AtomicLong(), GROVE_CANDIDATES = new AtomicLong(), ACCEPTED = new AtomicLong(), SEARCH_NANOS = new AtomicLong();

		/**
		 * Integer division truncates, so 1_999_999 nanoseconds shows as searchMs=1.
		 */
		public static String stats() {
			return "regions=" + SEARCHES.get() + " groveCandidates=" + GROVE_CANDIDATES.get()
					+ " accepted=" + ACCEPTED.get() + " searchMs=" + SEARCH_NANOS.get() / 1_000_000L;
		}

        /**
         * Center (100, 64, 200) gives origin (76, 64, 176) and a box from there to (124, 79, 224):
         * 49 wide, HEIGHT blocks tall.
         */
        public record Site(int centerX, int centerZ, int baseY) {
                public BlockPos origin() { return new BlockPos(centerX - HALF, baseY, centerZ - HALF); }
                public BoundingBox box() {
                        return new BoundingBox(centerX - HALF, baseY, centerZ - HALF,
                                        centerX + HALF, baseY + HEIGHT - 1, centerZ + HALF);
                }
        }

        /** Search results per generator and region, so each region is searched
          * once and every later call hears the same answer. No lock is held
          * while a search runs. */
        private final Map<ChunkGenerator, Map<Long, Optional<Site>>> sites =
                        Collections.synchronizedMap(new WeakHashMap<>());

        public PanoramaClearingStructure(StructureSettings settings, ResourceLocation template,
                        int maxVariation, int clearanceChunks) {
                super(settings);
                this.template = template;
                this.maxVariation = maxVariation;
                this.clearanceChunks = clearanceChunks;
        }

        @Override
        public StructureType<?> m_213658_() {
                return FogStructures.CLEARING.get();
        }

        public int maxVariation() { return this.maxVariation; }

        @Override
        protected Optional<GenerationStub> m_214086_(GenerationContext context) {
                Vec3i size = context.f_226625_().m_230359_(this.template).m_163801_();
                // Only width and depth are checked; the template's height is not compared with
                // HEIGHT.
                if (size.m_123341_() != 2 * HALF + 1 || size.m_123343_() != 2 * HALF + 1) {
                        lastDecision = "template size " + size + " unsupported";
                        return Optional.empty();
                }

                Optional<Site> site = this.locate(context.f_226628_(), context.f_226622_(),
                                context.f_226623_(), context.f_226624_(),
                                context.f_226629_().m_141937_(),
                                context.f_226629_().m_151558_());
                // Nothing is generated for this start chunk when no candidate passed; the reason
                // was already written by search.
                if (site.isEmpty()) {
					return Optional.empty();
				}
                Site s = site.get();
				// Rotation is drawn only after a site is accepted, and only the pieces use it; the
				// site search does not depend on it.
				Rotation rotation = Rotation.m_221990_(context.f_226626_());
				lastDecision = context.f_226628_() + " accepted at " + s.centerX() + "," + s.baseY() + "," + s.centerZ() + " rotation=" + rotation;
                StructureTemplateManager manager = context.f_226625_();
                // The stub sits at the site's center, two blocks above the base, the same height
                // foreignStructure samples biomes at.
                return Optional.of(new GenerationStub(
                                new BlockPos(s.centerX(), s.baseY() + 2, s.centerZ()),
                                builder -> {
                                        builder.m_142679_(new PanoramaClearingPiece(manager, this.template, s.origin(), rotation, HALF));
                                        // The apron gets the clearing's full box and a margin of
                                        // maxVariation + 2; with maxVariation 5 that argument is
                                        // 7.
                                        if (this.maxVariation > 0)
                                                builder.m_142679_(new ClearingApronPiece(s.box(), s.baseY() + 2, this.maxVariation + 2));
                                }));
        }

        /** The site this region's clearing lands on, found once and remembered. */
        public Optional<Site> locate(ChunkPos start, ChunkGenerator gen, BiomeSource source,
                        RandomState random, int minY, int maxY) {
                // Results are keyed first by generator, held weakly, so a generator no longer
                // referenced elsewhere can drop its entries.
                Map<Long, Optional<Site>> cache = sites.computeIfAbsent(gen, g -> new ConcurrentHashMap<>());
				Optional<Site> known = cache.get(start.m_45588_());
				// A cached empty Optional also returns here, so a rejected region is never
				// searched again.
				if (known != null) return known;
				long t0 = System.nanoTime();
				// No lock is held here; two callers missing at once may each search, and the later
				// put replaces the earlier entry.
				Optional<Site> found = search(start, gen, source, random, minY, maxY);
				SEARCHES.incrementAndGet();
				SEARCH_NANOS.addAndGet(System.nanoTime() - t0);
				if (found.isPresent()) ACCEPTED.incrementAndGet();
				cache.put(start.m_45588_(), found);
				return found;
        }

        private Optional<Site> search(ChunkPos start, ChunkGenerator gen, BiomeSource source,
                        RandomState random, int minY, int maxY) {
                // A candidate counts only if the biome sampled there is in this structure's own
                // biome set.
                Predicate<Holder<Biome>> valid = this.m_226559_()::m_203333_;
                LevelHeightAccessor accessor = heightAccessor(minY, maxY);
                /* each column read once, however many candidate sites claim it */
                HashMap<Long, int[]> columns = new HashMap<>();

                // Caches one ground and surface pair per block column, so overlapping candidate
                // sites read each column from the generator once.
                ClearingSite.Sampler sampler = new ClearingSite.Sampler() {
                        int[] column(int x, int z) {
                                return columns.computeIfAbsent(ChunkPos.m_45589_(x, z), k -> {
                                        NoiseColumn c = gen.m_214184_(x, z, accessor, random);
                                        // Both start one below minY, the value returned for a
                                        // column where no block passes either test.
                                        int ground = minY - 1, surface = minY - 1;
                                        for (int y = maxY - 1; y >= minY; y--) {
                                                BlockState st = c.m_183556_(y);
                                                // Surface is the first block from the top that fails
                                                // the state test, recorded only once.
                                                if (surface < minY && !st.m_60795_()) surface = y;
                                                // The scan stops at the first block passing the
                                                // ground test, so ground is never above surface; max
                                                // keeps surface from dropping below ground.
                                                if (st.m_280555_()) { ground = y; break; }
                                        }
                                        // A column whose surface block lies at 70 and ground at 68
                                        // yields {68, 70}.
                                        return new int[] { ground, Math.max(surface, ground) };
                                });
                        }
                        public int ground(int x, int z) { return column(x, z)[0]; }
                        public int surface(int x, int z) { return column(x, z)[1]; }
                        public boolean biome(int x, int y, int z) {
                                return valid.test(source.m_203407_(QuartPos.m_175400_(x),
                                                QuartPos.m_175400_(y), QuartPos.m_175400_(z), random.m_224579_()));
                        }
                };

                /* candidate centers: the chunk's middle first, then rings outward,
                  * SEARCH_STEP apart */
                int baseX = start.m_45604_() + 8, baseZ = start.m_45605_() + 8;
                // Kept as the reason when no candidate passes the biome test; each later rejection
                // overwrites it.
                String last = "no Hushed Grove candidate";
                
                for (int[] o : candidateOffsets()) {
                        // With the start chunk's minimum block X of 32, baseX is 40, and offset
                        // (1, -2) gives cx = 56 and cz = baseZ - 32.
                        int cx = baseX + o[0] * SEARCH_STEP, cz = baseZ + o[1] * SEARCH_STEP;
                        int seaY = gen.m_6337_();
                        // Biome is tested at sea level under the candidate center, not at its
                        // ground height.
                        if (!sampler.biome(cx, seaY, cz)) continue;
                        GROVE_CANDIDATES.incrementAndGet();
                        // The cheap check runs before the full evaluation so most poor candidates
                        // skip the column-by-column work.
                        if (!ClearingSite.quickCheck(cx, cz, HALF, this.maxVariation, sampler)) { last = "coarse check failed"; continue; }
                        ClearingSite.Result result = ClearingSite.evaluate(cx, cz, HALF, HEIGHT, this.maxVariation, minY, maxY, sampler);
                        if (!result.accepted()) { last = result.reason(); continue; }
                        // The arithmetic shift floors toward negative infinity, so cx = 40 covers
                        // chunks 1 to 4 and cx = -10 starts at chunk -3.
                        String foreign = foreignStructure(gen, source, random,
                                        (cx - HALF) >> 4, (cx + HALF) >> 4, (cz - HALF) >> 4, (cz + HALF) >> 4,
                                        result.baseY() + 2);
                        if (foreign != null) {
                                last = "may overlap " + foreign;
                                continue;
                        }
                        // The first candidate in ring order that passes every test wins; later
                        // rings are never examined.
                        return Optional.of(new Site(cx, cz, result.baseY()));
                }
				lastDecision = start + " rejected: " + last;
                return Optional.empty();
        }

        /** Every ring-order offset to try, on the {@value SEARCH_STEP}-metre
          * grid around the region: ring 0 is the region's own center, each
          * ring after it one step further out. Reads nothing of the world. */
        static List<int[]> candidateOffsets() {
                // Ring r contributes 8r offsets, ring 0 just one, so SEARCH_RADIUS 5 yields 121
                // centers reaching 80 blocks from the chunk middle.
                ArrayList<int[]> list = new ArrayList<>();
                for (int r = 0; r <= SEARCH_RADIUS; r++)
                        for (int x = -r; x <= r; x++)
                                for (int z = -r; z <= r; z++)
                                        if (Math.max(Math.abs(x), Math.abs(z)) == r)
                                                list.add(new int[] { x, z });
                return list;
        }

        private static LevelHeightAccessor heightAccessor(int minY, int maxY) {
                // The height passed is the span, so minY -64 and maxY 320 give an accessor 384
                // blocks tall.
                return LevelHeightAccessor.m_186487_(minY, maxY - minY);
        }

        /** Names a surface structure whose placement falls on a chunk within the
          * given range widened by the clearance, and whose biomes allow it there;
          * null if there is none. */
        String foreignStructure(ChunkGenerator gen, BiomeSource source, RandomState random,
                        int minChunkX, int maxChunkX, int minChunkZ, int maxChunkZ, int y) {
                ChunkGeneratorStructureState state = stateFor(gen);
                // Without a server or a level using this generator, the clearance test is skipped
                // and every site passes it.
                if (state == null) return null; /* no running server */

                // With chunks 1 to 4 and clearance 5, the scan covers -4 to 9 on each axis, 196
                // chunks per structure set.
                int minX = minChunkX - this.clearanceChunks, maxX = maxChunkX + this.clearanceChunks;
                int minZ = minChunkZ - this.clearanceChunks, maxZ = maxChunkZ + this.clearanceChunks;

                // Returns on the first structure found, so the name depends on the order the
                // generator state lists its sets.
                for (Holder<StructureSet> set : state.m_255252_()) {
                        // Any set containing a clearing is skipped as a whole, including other
                        // structures sharing that set.
                        List<StructureSet.StructureSelectionEntry> entries = set.m_203334_().f_210003_();
                        /* skip the sets holding this structure itself */
                        if (entries.stream().anyMatch(e -> e.f_210026_().m_203334_()
                                        instanceof PanoramaClearingStructure))
                                continue;
                        List<Holder<Structure>> relevant = entries.stream()
                                        .map(StructureSet.StructureSelectionEntry::f_210026_)
                                        .filter(s -> surface(s.m_203334_().m_226619_()))
                                        .toList();
                        // Sets made only of underground-step structures are skipped before any
                        // chunk is scanned.
                        if (relevant.isEmpty()) continue;

                        StructurePlacement placement = set.m_203334_().f_210004_();
                        for (int x = minX; x <= maxX; x++)
                                for (int z = minZ; z <= maxZ; z++) {
                                        // The placement test runs first because it needs no biome
                                        // lookup.
                                        if (!placement.m_255071_(state, x, z)) continue;
                                        /* only counts if the structure's biomes allow it here */
                                        Holder<Biome> biome = source.m_203407_(
                                                        QuartPos.m_175400_((x << 4) + 8), QuartPos.m_175400_(y),
                                                        QuartPos.m_175400_((z << 4) + 8), random.m_224579_());
                                        // Each chunk's biome is sampled once at its middle and
                                        // matched against every relevant structure's biome set.
                                        for (Holder<Structure> s : relevant)
                                                if (s.m_203334_().m_226559_().m_203333_(biome))
                                                        return s.m_203543_()
                                                                        .map(k -> k.m_135782_().toString())
                                                                        .orElse("structure")
                                                                        + " @ chunk " + x + "," + z;
                                }
                }
                // Null means no conflicting surface structure was found in the widened range.
                return null;
        }

        /** Whether structures of this step count as surface structures:
          * the {@code UNDERGROUND_*} steps and {@code STRONGHOLDS} do not. */
        static boolean surface(GenerationStep.Decoration step) {
                // Every other step counts as a surface step, not just the surface-structures step.
                return step != GenerationStep.Decoration.UNDERGROUND_STRUCTURES
                                && step != GenerationStep.Decoration.UNDERGROUND_DECORATION
                                && step != GenerationStep.Decoration.UNDERGROUND_ORES
                                && step != GenerationStep.Decoration.STRONGHOLDS;
        }

        private static ChunkGeneratorStructureState stateFor(ChunkGenerator gen) {
                MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
                if (server == null) return null;
                // Levels are matched by generator identity, not equality, so only the exact
                // generator instance in use finds its state.
                for (ServerLevel level : server.m_129785_())
                        if (level.m_7726_().m_8481_() == gen)
                                return level.m_7726_().m_255415_();
                return null;
        }
}
