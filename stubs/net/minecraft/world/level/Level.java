// Stand-in for net.minecraft.world.level.Level: a dimension's blocks (kept in a map over a flat terrain),
// its entities, time, rules, light and the ray casts and collision checks the mod runs on it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.EntityLeaveLevelEvent;

public abstract class Level implements LevelAccessor {
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(ResourceKey.m_135788_(new ResourceLocation("dimension")), new ResourceLocation("overworld")); // OVERWORLD
    public final RandomSource f_46441_ = RandomSource.m_216327_(); // random
    public final boolean f_46443_; // isClientSide
    private final ResourceKey<Level> dimension;
    private final WorldBorder border = new WorldBorder();
    private final RegistryAccess registryAccess = RegistryAccess.fromData();
    /** The world's contents; a client level shares its server level's. */
    protected final Contents contents;
    protected long gameTime, dayTime;

    /** Blocks placed over the flat terrain, entities by id, light sources and breaking progress. */
    public static final class Contents {
        final Map<BlockPos, BlockState> blocks = new HashMap<>();
        /** The placed states of each 16-block section (keyed by its section coordinates), counted. */
        final Map<BlockPos, Map<BlockState, Integer>> sections = new HashMap<>();
        final Map<Long, Integer> columnTop = new HashMap<>();
        final Map<BlockPos, Integer> lights = new HashMap<>();
        final Map<Integer, Entity> entities = new LinkedHashMap<>();
        final Map<Integer, BlockPos> breaking = new HashMap<>();
        final GameRules rules = new GameRules();
        final Map<BlockPos, net.minecraft.world.level.block.entity.BlockEntity> blockEntities = new HashMap<>();
        public final net.minecraft.world.level.levelgen.FlatLevelSource generator = new net.minecraft.world.level.levelgen.FlatLevelSource();
    }

    protected Level(ResourceKey<Level> dimension, boolean clientSide, Contents contents) {
        this.dimension = dimension;
        this.f_46443_ = clientSide;
        this.contents = contents == null ? new Contents() : contents;
    }

    /** What this level holds, for a client level to share. */
    public Contents contents() { return contents; }

    // --- height and terrain ---

    @Override
    public int m_141937_() { return -64; } // getMinBuildHeight

    /**
     * Fixed for every dimension at the overworld's y -64 to 319; the game takes it from the
     * dimension type.
     */
    @Override
    public int m_141928_() { return 384; } // getHeight

    /** The flat overworld its generator lays: grass (or its biome's surface) at y 64 over dirt and stone, air above. */
    protected BlockState terrain(BlockPos pos) { return contents.generator.terrain(pos); }

    @Override
    public BlockState m_8055_(BlockPos pos) { // getBlockState
        BlockState placed = contents.blocks.get(pos);
        return placed != null ? placed : terrain(pos);
    }

    @Override
    public FluidState m_6425_(BlockPos pos) { return m_8055_(pos).m_60819_(); } // getFluidState

    /**
     * Checks height only; the game also refuses positions beyond 30 million blocks out.
     */
    public boolean m_46739_(BlockPos pos) { return pos.m_123342_() >= m_141937_() && pos.m_123342_() < m_151558_(); } // isInWorldBounds

    /**
     * Flag 2 here runs the six neighbours' shape updates, one level deep, and no onRemove is
     * called. In the game bit 2 sends the change to clients, bit 1 notifies neighbours, and shape
     * updates run unless bit 16 is set.
     */
    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) { // setBlock
        if (!m_46739_(pos)) return false;
        pos = pos.m_7949_();
        BlockState old = m_8055_(pos);
        if (old == state) return false;
        BlockPos section = new BlockPos(pos.m_123341_() >> 4, pos.m_123342_() >> 4, pos.m_123343_() >> 4);
        Map<BlockState, Integer> placed = contents.sections.computeIfAbsent(section, k -> new HashMap<>());
        BlockState replaced = contents.blocks.put(pos, state);
        if (replaced != null) placed.computeIfPresent(replaced, (k, n) -> n == 1 ? null : n - 1);
        placed.merge(state, 1, Integer::sum);
        contents.columnTop.merge(column(pos.m_123341_(), pos.m_123343_()), pos.m_123342_(), Math::max);
        int light = state.m_60791_();
        if (light > 0) contents.lights.put(pos, light);
        else contents.lights.remove(pos);
        if (old.m_60734_() != state.m_60734_()) {
            contents.blockEntities.remove(pos);
            net.minecraft.world.level.block.entity.BlockEntity entity = state.m_60734_() instanceof net.minecraft.world.level.block.EntityBlock block ? block.m_142194_(pos, state) : null;
            if (entity != null) contents.blockEntities.put(pos, entity);
            state.m_60734_().m_6807_(state, this, pos, old, false);
        }
        if ((flags & 2) != 0) {
            for (Direction d : Direction.values()) {
                BlockPos at = pos.m_121945_(d);
                BlockState neighbor = m_8055_(at);
                BlockState updated = neighbor.m_60734_().m_7417_(neighbor, d.m_122424_(), state, this, at, pos);
                if (updated != neighbor) m_7731_(at, updated, flags & ~2);
            }
        }
        return true;
    }

    /** The states the 16-block section at these section coordinates may hold: its terrain's and those placed in it. */
    public java.util.Set<BlockState> sectionStates(int x, int y, int z) {
        java.util.Set<BlockState> states = contents.generator.states(x << 4, y << 4, z << 4);
        states.addAll(contents.sections.getOrDefault(new BlockPos(x, y, z), Map.of()).keySet());
        return states;
    }

    /** The block entity a block made at pos when it was set, if any. */
    public net.minecraft.world.level.block.entity.BlockEntity blockEntity(BlockPos pos) { return contents.blockEntities.get(pos); }

    /** The positions that hold block entities. */
    public java.util.Set<BlockPos> blockEntityPositions() { return contents.blockEntities.keySet(); }

    public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); } // setBlockAndUpdate

    /**
     * Always leaves air and ignores isMoving, where the game leaves the block's fluid.
     */
    @Override
    public boolean m_7471_(BlockPos pos, boolean isMoving) { return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3); } // removeBlock

    /**
     * Drops nothing whatever drop says and leaves air; the game spills loot when drop is true and
     * keeps the fluid.
     */
    @Override
    public boolean m_46953_(BlockPos pos, boolean drop, Entity breaker) { // destroyBlock
        BlockState state = m_8055_(pos);
        if (state.m_60795_()) return false;
        m_46796_(2001, pos, 0);
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    @Override
    public boolean m_46961_(BlockPos pos, boolean drop) { return m_46953_(pos, drop, null); } // destroyBlock

    /** Cracks shown on a block by a breaker id: progress 0 to 9, anything else clears them. */
    public void m_6801_(int breakerId, BlockPos pos, int progress) { // destroyBlockProgress
        if (progress >= 0 && progress < 10) contents.breaking.put(breakerId, pos.m_7949_());
        else contents.breaking.remove(breakerId);
    }

    private static long column(int x, int z) { return (long) x << 32 | z & 0xFFFFFFFFL; }

    @Override
    public int m_6924_(Heightmap.Types type, int x, int z) { // getHeight
        int top = Math.max(64, contents.columnTop.getOrDefault(column(x, z), m_141937_()));
        for (int y = top; y >= m_141937_(); y--) if (type.m_64299_().test(m_8055_(new BlockPos(x, y, z)))) return y + 1;
        return m_141937_();
    }

    @Override
    public ChunkAccess m_6325_(int x, int z) { return new LevelChunk(this, new ChunkPos(x, z)); } // getChunk

    @Override
    public boolean m_7232_(int x, int z) { return true; } // hasChunk

    @Override
    public boolean m_46805_(BlockPos pos) { return true; } // hasChunkAt

    @Override
    public WorldBorder m_6857_() { return border; } // getWorldBorder

    @Override
    public RegistryAccess m_9598_() { return registryAccess; } // registryAccess

    // --- light ---

    /** Sky light: 15 where nothing that blocks motion stands above; block light: the brightest source, less one per block of distance. */
    @Override
    public int m_45517_(LightLayer layer, BlockPos pos) { // getBrightness
        // Sky light is 15 or 0 by the motion-blocking height, and block light passes through
        // walls, where the game spreads both block by block: a torch (14) three blocks away,
        // sealed off by stone, still gives 11 here.
        if (layer == LightLayer.SKY) return m_6924_(Heightmap.Types.MOTION_BLOCKING, pos.m_123341_(), pos.m_123343_()) <= pos.m_123342_() ? 15 : 0;
        int best = 0;
        for (Map.Entry<BlockPos, Integer> light : contents.lights.entrySet()) {
            BlockPos at = light.getKey();
            int distance = Math.abs(at.m_123341_() - pos.m_123341_()) + Math.abs(at.m_123342_() - pos.m_123342_()) + Math.abs(at.m_123343_() - pos.m_123343_());
            best = Math.max(best, light.getValue() - distance);
        }
        return best;
    }

    /** How much the sky dims at this time of day: 0 by day, 11 at night. */
    public int m_7445_() { // getSkyDarken
        // A step, where the game eases smoothly with the sun and darkens for rain: day time 14000
        // gives 11, 12999 gives 0.
        long time = Math.floorMod(m_46468_(), 24000L);
        return time >= 13000L && time < 23000L ? 11 : 0;
    }

    @Override
    public int m_46803_(BlockPos pos) { return Math.max(m_45517_(LightLayer.SKY, pos) - m_7445_(), m_45517_(LightLayer.BLOCK, pos)); } // getMaxLocalRawBrightness

    // --- ray casts and collision ---

    @Override
    public BlockHitResult m_45547_(ClipContext context) { // clip
        // Unlike the game, any fluid stops the ray as a full cube, and SOURCE_ONLY acts as ANY. A
        // miss faces UP rather than the ray's way, and past 4096 cells the ray ends as a miss.
        Vec3 from = context.m_45702_(), to = context.m_45693_();
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
        double dx = to.f_82479_ - from.f_82479_, dy = to.f_82480_ - from.f_82480_, dz = to.f_82481_ - from.f_82481_;
        int x = (int) Math.floor(from.f_82479_), y = (int) Math.floor(from.f_82480_), z = (int) Math.floor(from.f_82481_);
        int stepX = (int) Math.signum(dx), stepY = (int) Math.signum(dy), stepZ = (int) Math.signum(dz);
        double tDeltaX = stepX == 0 ? Double.MAX_VALUE : Math.abs(1 / dx), tDeltaY = stepY == 0 ? Double.MAX_VALUE : Math.abs(1 / dy), tDeltaZ = stepZ == 0 ? Double.MAX_VALUE : Math.abs(1 / dz);
        double tMaxX = stepX == 0 ? Double.MAX_VALUE : tDeltaX * (stepX > 0 ? x + 1 - from.f_82479_ : from.f_82479_ - x);
        double tMaxY = stepY == 0 ? Double.MAX_VALUE : tDeltaY * (stepY > 0 ? y + 1 - from.f_82480_ : from.f_82480_ - y);
        double tMaxZ = stepZ == 0 ? Double.MAX_VALUE : tDeltaZ * (stepZ > 0 ? z + 1 - from.f_82481_ : from.f_82481_ - z);
        for (int guard = 0; guard < 4096; guard++) {
            pos.m_122178_(x, y, z);
            BlockState state = m_8055_(pos);
            VoxelShape shape = context.m_45694_(state, this, pos);
            BlockHitResult hit = shape.m_83220_(from, to, pos.m_7949_());
            if (hit == null && context.fluidHits() && !state.m_60819_().m_76178_())
                hit = net.minecraft.world.phys.shapes.Shapes.m_83144_().m_83220_(from, to, pos.m_7949_());
            if (hit != null) return hit;
            if (tMaxX > 1 && tMaxY > 1 && tMaxZ > 1) break;
            if (tMaxX < tMaxY && tMaxX < tMaxZ) { x += stepX; tMaxX += tDeltaX; }
            else if (tMaxY < tMaxZ) { y += stepY; tMaxY += tDeltaY; }
            else { z += stepZ; tMaxZ += tDeltaZ; }
        }
        return BlockHitResult.m_82426_(to, Direction.UP, BlockPos.m_274446_(to));
    }

    /** Whether no block's collision shape overlaps the box. */
    @Override
    public boolean m_45756_(Entity entity, AABB box) { // noCollision
        // Block collision shapes only; the game also counts the world border and solid entities
        // such as boats.
        for (int x = (int) Math.floor(box.f_82288_); x < Math.ceil(box.f_82291_); x++)
            for (int y = (int) Math.floor(box.f_82289_); y < Math.ceil(box.f_82292_); y++)
                for (int z = (int) Math.floor(box.f_82290_); z < Math.ceil(box.f_82293_); z++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    for (AABB part : m_8055_(pos).m_60812_(this, pos).m_83299_())
                        if (part.m_82386_(x, y, z).m_82381_(box)) return false;
                }
        return true;
    }

    @Override
    public boolean m_45786_(Entity entity) { return m_45756_(entity, entity.m_20191_()); } // noCollision

    // --- entities ---

    @Override
    public boolean m_7967_(Entity entity) { // addFreshEntity
        if (entity.m_213877_()) return false;
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this))) return false;
        entity.setLevel(this);
        contents.entities.put(entity.m_19879_(), entity);
        return true;
    }

    /** Takes a removed entity out of the level. */
    public void removeEntity(Entity entity) {
        if (contents.entities.remove(entity.m_19879_()) != null) MinecraftForge.EVENT_BUS.post(new EntityLeaveLevelEvent(entity, this));
    }

    public Entity m_6815_(int id) { return contents.entities.get(id); } // getEntity

    public List<Entity> entityList() { return new ArrayList<>(contents.entities.values()); }

    @Override
    public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> predicate) { // getEntities
        List<Entity> out = new ArrayList<>();
        for (Entity e : contents.entities.values()) if (e != except && e.m_20191_().m_82381_(box) && predicate.test(e)) out.add(e);
        return out;
    }

    @Override
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> predicate) { // getEntitiesOfClass
        List<T> out = new ArrayList<>();
        for (Entity e : contents.entities.values()) if (type.isInstance(e) && e.m_20191_().m_82381_(box) && predicate.test(type.cast(e))) out.add(type.cast(e));
        return out;
    }

    /**
     * Filters out dead entities; the game's default filters out spectators.
     */
    @Override
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { return m_6443_(type, box, e -> e.m_6084_()); } // getEntitiesOfClass

    @Override
    public List<? extends Player> m_6907_() { // players
        List<Player> out = new ArrayList<>();
        for (Entity e : contents.entities.values()) if (e instanceof Player p) out.add(p);
        return out;
    }

    @Override
    public Player m_46003_(UUID id) { // getPlayerByUUID
        for (Player p : m_6907_()) if (p.m_20148_().equals(id)) return p;
        return null;
    }

    @Override
    public Player m_5788_(double x, double y, double z, double distance, Predicate<Entity> predicate) { // getNearestPlayer
        Player best = null;
        double bestSq = distance < 0 ? Double.MAX_VALUE : distance * distance;
        for (Player p : m_6907_()) {
            double d = p.m_20275_(x, y, z);
            if (d < bestSq && (predicate == null || predicate.test(p))) { best = p; bestSq = d; }
        }
        return best;
    }

    // --- time, rules, sounds, events ---

    public long m_46467_() { return gameTime; } // getGameTime

    public long m_46468_() { return dayTime; } // getDayTime

    public GameRules m_46469_() { return contents.rules; } // getGameRules

    public ResourceKey<Level> m_46472_() { return dimension; } // dimension

    @Override
    public boolean m_5776_() { return f_46443_; } // isClientSide

    @Override
    public MinecraftServer m_7654_() { return null; } // getServer

    /**
     * Sounds are dropped here.
     */
    @Override
    public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {} // playSound

    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {} // playLocalSound
}
