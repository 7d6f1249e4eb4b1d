package com.melronex.thefogiscoming.entity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.block.AbstractGlassBlock;
import net.minecraft.world.level.block.AttachedStemBlock;
import net.minecraft.world.level.block.BambooSaplingBlock;
import net.minecraft.world.level.block.BambooStalkBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.CarpetBlock;
import net.minecraft.world.level.block.CocoaBlock;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.GlowLichenBlock;
import net.minecraft.world.level.block.GrowingPlantBlock;
import net.minecraft.world.level.block.NetherWartBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StainedGlassPaneBlock;
import net.minecraft.world.level.block.StemBlock;
import net.minecraft.world.level.block.SugarCaneBlock;
import net.minecraft.world.level.block.SweetBerryBushBlock;
import net.minecraft.world.level.block.VineBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.Tags;
import net.minecraftforge.event.ForgeEventFactory;

/**
 * Lets the hunter break through the blocks standing between it and its target. A hit
 * block and up to seven matching neighbours in the same plane are cracked together and
 * destroyed once the work is done.
 */
public final class FogBlockBreaking {
    /**
     * The hunter that owns this state. Its level must be a ServerLevel whenever tick or
     * findObstacle runs, because both cast without checking.
     */
    private final FogGuyEntity hunter;

    /**
     * Blocks being broken together with the anchor block; each gets its own crack overlay.
     */
    private final List<BlockPos> panel = new ArrayList<>();
    
    /** The anchor block being broken. */
    private BlockPos pos;
    
    /** Its state when it started biting. */
    private BlockState state;
    
    /** Ticks worked on it. */
    private int progress;
    
    /** Last crack stage broadcast for this spot. */
    private int stage = -1;

    public FogBlockBreaking(FogGuyEntity hunter) {
        this.hunter = hunter;
    }

    /**
     * Ticks a block of the given hardness takes: uniform for every breakable block, -1 for
     * unbreakable ones.
     */
    public static int duration(float hardness) {
        // For example, hardness -1 gives -1, and any hardness of 0 or more gives 40. Unlike the
        // BlockState overload, this never returns 0 or WOOD_TICKS.
        return hardness < 0 ? -1 : SOLID_TICKS;
    }

    /** Ticks it takes to bite through {@code state} at this hardness. */
    public static int duration(BlockState state, ServerLevel level, BlockPos pos) {
        // The hardness test runs before instant(), so an unbreakable block carrying a glass or
        // plant tag still returns -1 rather than 0.
        if (state.m_60800_(level, pos) < 0) {
            return -1;
        }
        if (instant(state)) {
            return 0;
        }
        return wooden(state) ? WOOD_TICKS : SOLID_TICKS;
    }
    
    /** Ticks a wooden block takes. */
    public static final int WOOD_TICKS = 26;
    /** Ticks any other breakable block takes. */
    public static final int SOLID_TICKS = 40;

    /**
     * Whether {@code s} is made of wood, judged by its sound type or by one of the wood tags.
     */
    public static boolean wooden(BlockState s) {
        SoundType snd = s.m_60827_();
        if (snd == SoundType.f_56736_
                || snd == SoundType.f_244244_
                || snd == SoundType.f_243772_
                || snd == SoundType.f_271497_
                || snd == SoundType.f_56763_
                || snd == SoundType.f_56748_
                || snd == SoundType.f_222467_
                || snd == SoundType.f_222468_
                || snd == SoundType.f_244174_
                || snd == SoundType.f_256908_
                || snd == SoundType.f_256995_
                || snd == SoundType.f_271094_) {
            return true;
        }
        // WOOD_TAGS is declared below and is assigned during class initialization, so no static
        // initializer placed above it may call this method.
        for (TagKey<Block> tag : WOOD_TAGS) {
            if (s.m_204336_(tag)) {
                return true;
            }
        }
        return false;
    }

    /** Block tags whose members count as wooden. */
    private static final List<TagKey<Block>> WOOD_TAGS = List.of(
            BlockTags.f_13106_,
            BlockTags.f_13090_,
            BlockTags.f_13095_,
            BlockTags.f_13102_,
            BlockTags.f_13098_,
            BlockTags.f_13096_,
            BlockTags.f_13097_,
            BlockTags.f_13092_,
            BlockTags.f_13100_,
            BlockTags.f_13055_,
            BlockTags.f_257016_,
            BlockTags.f_260523_,
            Tags.Blocks.FENCES_WOODEN,
            Tags.Blocks.FENCE_GATES_WOODEN,
            Tags.Blocks.CHESTS_WOODEN,
            Tags.Blocks.BARRELS_WOODEN);

    public boolean active() {
        return pos != null;
    }
    
    public int progress() { return progress; }
    
    public BlockPos anchor() {
        return pos;
    }

    /**
     * Drops the current work: removes the crack overlays and resets all progress.
     */
    public void clear() {
        // Each overlay is removed by sending stage -1 under its id. This has to happen before
        // panel.clear(), because the ids come from the panel indices.
        if (hunter.m_9236_() instanceof ServerLevel level) {
            for (int i = 0; i < panel.size(); i++) {
                level.m_6801_(crackId(i), panel.get(i), -1);
            }
        }
        panel.clear();
        hunter.setBreaching(false);
        pos = null;
        state = null;
        progress = 0;
        stage = -1;
    }

    /**
     * One tick of the work; holds the hunter in place while it breaks the obstacle.
     *
     * @return whether it is still working on a block for {@code target}.
     */
    public boolean tick(Player target) {
        ServerLevel level = (ServerLevel) hunter.m_9236_();
        // Any reason to stop drops the whole job, so crack overlays never stay behind on blocks
        // nobody is working on.
        if (target == null || !target.m_6084_() || target.m_7500_() || target.m_5833_()
                || !ForgeEventFactory.getMobGriefingEvent(level, hunter)
                || hunter.isScreaming()
                || hunter.isStunned()) {
            clear();
            return false;
        }
        
        // The obstacle is searched again every tick. Progress survives only through the same-block
        // check below.
        BlockPos at = findObstacle(target);

        if (at == null) {
            clear();
            return false;
        }

        BlockState block = level.m_8055_(at);
        // An upper door half is redirected to its lower half, so both halves lead to one anchor.
        if (block.m_60734_() instanceof DoorBlock
                && block.m_61143_(DoorBlock.f_52730_) == DoubleBlockHalf.UPPER) {
            at = at.m_7495_();
            block = level.m_8055_(at);
        }

        if (!canBreak(level, at, block, hunter)) {
            clear();
            return false;
        }

        // The work goes on only while the obstacle is the same kind of block and lies
        // in the panel already chosen; otherwise it starts over on the new block.
        boolean same = pos != null && block.m_60734_() == state.m_60734_()
                && (at.equals(pos) || panel.contains(at));
        // Only the block kind is compared, not the full state. A hit on any panel member keeps the
        // current progress.
        if (!same) {
            clear();
            pos = at.m_7949_();
            state = block;
            // Must run after pos and state are set, since selectPanel reads both.
            selectPanel(level, target);
        }

        hunter.setBreaching(true);
        hunter.m_21573_().m_26573_();
        hunter.setRunning(false);
        // Vertical motion is kept, so the hunter can still fall while it breaks.
        hunter.m_20334_(0.0, hunter.m_20184_().f_82480_, 0.0);
        
        // canBreak has already required a hardness of 0 or more, so the duration here is 0 or
        // positive and never -1.
        int duration = duration(block, level, at);
        progress++;
        // Fires on progress 1, 36, 71 and so on: once when work starts and then every 35 ticks.
        if ((progress - 1) % FogGuyEntity.ATTACK_DURATION == 0) {
            hunter.startAttack();
            level.m_46796_(1019, pos, 0);
        }

        // Integer stage from 0 to 9. For duration 40: progress 20 gives 20*10/40 = 5, and progress
        // 40 gives 10, which is capped to 9. A zero duration jumps straight to 9 and avoids
        // dividing by zero.
        int next = duration == 0 ? 9 : Math.min(9, progress * 10 / duration);
        // The overlays are sent again only when the stage changes.
        if (next != stage) {
            stage = next;
            for (int i = 0; i < panel.size(); i++) {
                level.m_6801_(crackId(i), panel.get(i), stage);
            }
        }
        
        // The world may have changed during the work, so each panel block is checked again and the
        // Forge destroy event may veto any of them.
        if (progress >= duration) {
            // Kept here because clear() sets pos to null.
            BlockPos destroyed = pos;
            ArrayList<BlockPos> allowed = new ArrayList<>();
            for (BlockPos candidate : panel) {
                BlockState current = level.m_8055_(candidate);
                if (current.m_60734_() != state.m_60734_()
                        || !canBreak(level, candidate, current, hunter)
                        || !ForgeEventFactory.onEntityDestroyBlock(hunter, candidate, current)) {
                    continue;
                }
                allowed.add(candidate);
            }
            // If the anchor itself may no longer go, nothing in the panel is broken.
            if (!allowed.contains(pos)) {
                clear();
                return false;
            }
            // A door half is dropped if its partner is still the same door but was not allowed, so
            // a door never breaks in half.
            allowed.removeIf(spot -> {
                BlockState current = level.m_8055_(spot);
                if (!(current.m_60734_() instanceof DoorBlock)) {
                    return false;
                }
                BlockPos other = current.m_61143_(DoorBlock.f_52730_) == DoubleBlockHalf.LOWER
                        ? spot.m_7494_() : spot.m_7495_();
                return level.m_8055_(other).m_60734_() == current.m_60734_()
                        && !allowed.contains(other);
            });
            // clear() runs first so the overlays are removed while the panel still lists them.
            // allowed is a separate list and is not affected.
            clear();
            for (BlockPos candidate : allowed) {
                level.m_7471_(candidate, false);
            }
            if (!allowed.isEmpty()) {
                level.m_46796_(1021, destroyed, 0);
            }
        }

        // Also true on the tick the blocks are destroyed. The next tick starts a fresh search.
        return true;
    }
    
    /**
     * Negative ids unique to each hunter and panel index while the index stays below 16; the panel
     * holds at most 8. With m_19879_ = 5, indices 0 to 7 give -81 to -88.
     */
    private int crackId(int index) {
        return -hunter.m_19879_() * 16 - index - 1;
    }

    /**
     * Whether the block breaks at once: glass, panes, plants and other fragile blocks.
     */
    public static boolean instant(BlockState state) {
        Block block = state.m_60734_();
        if (state.m_204336_(BlockTags.f_13035_)
                || state.m_204336_(Tags.Blocks.GLASS)
                || state.m_204336_(Tags.Blocks.GLASS_PANES)
                || state.m_204336_(BlockTags.f_13041_)
                || state.m_204336_(BlockTags.f_13073_)
                || state.m_204336_(BlockTags.f_13104_)
                || state.m_204336_(BlockTags.f_144275_)) {
            return true;
        }
        return block instanceof AbstractGlassBlock
                || block instanceof StainedGlassPaneBlock
                || block == Blocks.f_50185_
                || block instanceof CropBlock
                || block instanceof StemBlock
                || block instanceof AttachedStemBlock
                || block instanceof NetherWartBlock
                || block instanceof CocoaBlock
                || block instanceof SugarCaneBlock
                || block instanceof SweetBerryBushBlock
                || block instanceof BushBlock
                || block instanceof VineBlock
                || block instanceof GlowLichenBlock
                || block instanceof BambooStalkBlock
                || block instanceof BambooSaplingBlock
                || block instanceof GrowingPlantBlock;
    }
    
    /**
     * Picks up to eight blocks of the anchor's kind from the 3x3 around it, nearest first:
     * in the wall plane facing the target, or flat on the ground for bushes and sugar cane.
     * A door is taken only together with its other half.
     */
    private void selectPanel(ServerLevel level, Player target) {
        // The larger horizontal component toward the target picks the wall plane. When it is along
        // x, the panel spans y and z.
        Vec3 flat = target.m_20182_().m_82546_(hunter.m_20182_());
        boolean xNormal = Math.abs(flat.f_82479_) > Math.abs(flat.f_82481_);
        // Bushes and sugar cane form a flat panel instead, because they spread along the ground.
        boolean ground = state.m_60734_() instanceof BushBlock
                || state.m_60734_() instanceof SugarCaneBlock;
        ArrayList<BlockPos> candidates = new ArrayList<>();
        for (int first = -1; first <= 1; first++) {
            for (int second = -1; second <= 1; second++) {
                candidates.add(ground ? pos.m_7918_(first, 0, second)
                        : xNormal ? pos.m_7918_(0, second, first)
                        : pos.m_7918_(first, second, 0));
            }
        }
        // The anchor sorts first at distance 0, then the four edge neighbours, then the corners.
        // List.sort is stable, so equal distances keep loop order and the last corner in loop
        // order is the one left out at the cap.
        candidates.sort(Comparator.comparingDouble(p -> p.m_123331_(pos)));
        for (BlockPos candidate : candidates) {
            BlockState current = level.m_8055_(candidate);
            if (panel.size() >= 8) {
                break;
            }
            if (panel.contains(candidate)
                    || current.m_60734_() != state.m_60734_()
                    || !canBreak(level, candidate, current, hunter)) {
                continue;
            }
            // A door is added only as a pair. The size limit of 6 leaves room for both halves, and
            // the partner must lie inside the 3x3 candidates.
            if (current.m_60734_() instanceof DoorBlock) {
                BlockPos other = current.m_61143_(DoorBlock.f_52730_) == DoubleBlockHalf.LOWER
                        ? candidate.m_7494_() : candidate.m_7495_();
                // If the partner is not the same door, or is already in the panel, this half is
                // added alone below.
                if (level.m_8055_(other).m_60734_() == state.m_60734_() && !panel.contains(other)) {
                    if (panel.size() <= 6 && candidates.contains(other)
                            && canBreak(level, other, level.m_8055_(other), hunter)) {
                        panel.add(candidate.m_7949_());
                        panel.add(other.m_7949_());
                    }
                    // Skips the single add whether or not the pair was taken.
                    continue;
                }
            }
            panel.add(candidate.m_7949_());
        }
    }

    /**
     * Blocks that never count as obstacles: carpets and the blocks of one tag. The obstacle
     * rays pass straight through them.
     */
    public static boolean ignored(BlockState block) {
        return block.m_60734_() instanceof CarpetBlock
                || block.m_204336_(BlockTags.f_215838_);
    }

    /**
     * Casts short rays at several heights and side offsets toward the target and returns the
     * nearest breakable block in the way, or null. Outline hits count only for blocks that
     * break instantly, and a low block the hunter can simply step onto is not an obstacle.
     */
    public BlockPos findObstacle(Player target) {
        if (target == null) {
            return null;
        }
        ServerLevel level = (ServerLevel) hunter.m_9236_();
        // The y component is zeroed, so only horizontal distance matters.
        Vec3 toward = target.m_20182_().m_82546_(hunter.m_20182_()).m_82542_(1, 0, 1);
        Vec3 direction;
        double reach;
        // Below 0.01 squared, meaning within 0.1 blocks horizontally, there is no usable
        // direction.
        if (toward.m_82556_() < 0.01) {
            // Target straight above or below: cast along the hunter's facing instead.
            double yaw = Math.toRadians(hunter.m_146908_());
            direction = new Vec3(-Math.sin(yaw), 0, Math.cos(yaw));
            reach = 3.0;
        } else {
            direction = toward.m_82541_();
            // Reach is at most 3 and shorter when the target is nearer, so rays stop at the
            // target.
            reach = Math.min(3.0, toward.m_82553_());
        }
        Vec3 right = new Vec3(-direction.f_82481_, 0, direction.f_82479_);
        // The hit nearest to the hunter wins.
        BlockPos closest = null;
        double best = Double.MAX_VALUE;
        // 2 modes, 4 heights and 3 side offsets make 24 rays per call. The outline pass catches
        // plants that the collider pass passes through.
        for (ClipContext.Block mode : new ClipContext.Block[] {ClipContext.Block.COLLIDER, ClipContext.Block.OUTLINE}) {
            for (double height : new double[] {0.25, 0.9, 1.6, 2.25}) {
                for (double side : new double[] {0.0, -0.32, 0.32}) {
                    Vec3 from = hunter.m_20182_().m_82520_(0, height, 0).m_82549_(right.m_82490_(side));
                    Vec3 horizontalTo = from.m_82549_(direction.m_82490_(reach));
                    // Aim at the target when it is well above or below the ray's start,
                    // otherwise cast horizontally.
                    Vec3 targetPoint = target.m_20182_().m_82520_(0, target.m_20206_() * 0.62, 0);
                    Vec3 aimed = targetPoint.m_82546_(from);
                    // The vertical gap must exceed 0.75. The aimed ray is aimed at 62% of the
                    // target's height and is also capped at 3 blocks.
                    Vec3 to = Math.abs(aimed.f_82480_) > 0.75 && aimed.m_82556_() > 0.01
                            ? from.m_82549_(aimed.m_82541_().m_82490_(Math.min(3.0, aimed.m_82553_()))) : horizontalTo;
                    BlockHitResult ray = level.m_45547_(new ClipContext(from, to,
                            mode, ClipContext.Fluid.NONE, hunter) {
                        @Override
                        public VoxelShape m_45694_(BlockState state, BlockGetter getter, BlockPos p) {
                            // Ignored blocks have no shape for the ray.
                            return ignored(state) ? Shapes.m_83040_()
                                    : super.m_45694_(state, getter, p);
                        }
                    });
                    
                    if (ray.m_6662_() != HitResult.Type.BLOCK) {
                        continue;
                    }
                    
                    BlockPos at = ray.m_82425_();
                    BlockState block = level.m_8055_(at);
                    if (mode == ClipContext.Block.OUTLINE && !instant(block)) {
                        continue;
                    }
                    
                    double horizontal = hunter.m_20182_().m_82546_(Vec3.m_82512_(at)).m_165924_();
                    // Blocks more than 2.7 from the hunter by this measure are not obstacles.
                    if (horizontal > 2.7 || !canBreak(level, at, block, hunter)) {
                        continue;
                    }
                    VoxelShape shape = block.m_60812_(level, at);
                    // An empty collision shape gives a rise of 0, so that block always counts as
                    // an obstacle. For example, a block at y 64 with shape top 0.5 and the hunter
                    // at y 64 gives a rise of 0.5.
                    double rise = shape.m_83281_() ? 0.0
                            : at.m_123342_() + shape.m_83297_(Direction.Axis.Y) - hunter.m_20186_();
                    // Skip a block the hunter can step up onto with room to stand on it.
                    if (instant(block) || !(rise > 0.0) || !(rise <= hunter.getStepHeight() + 0.001)
                            || !level.m_45756_(hunter, hunter.m_20191_()
                                    .m_82386_(at.m_123341_() + 0.5 - hunter.m_20185_(), rise + 0.01,
                                            at.m_123343_() + 0.5 - hunter.m_20189_()))) {
                        // Only a strictly smaller score replaces the current best, so on a tie the
                        // first hit found wins.
                        double score = hunter.m_20238_(Vec3.m_82512_(at));
                        if (score < best) {
                            best = score;
                            closest = at.m_7949_();
                        }
                    }
                }
            }
        }
        return closest;
    }
    
    public static boolean canBreak(ServerLevel level, BlockPos at, BlockState block) {
        // Loaded, not ignored, not air, no fluid, breakable and without a block entity.
        return level.m_46805_(at)
                && !ignored(block)
                && !block.m_60795_()
                && block.m_60819_().m_76178_()
                && block.m_60800_(level, at) >= 0
                && !block.m_155947_();
    }

    /**
     * As {@link #canBreak(ServerLevel, BlockPos, BlockState)}, and the block must also allow
     * {@code breaker} to destroy it.
     */
    public static boolean canBreak(ServerLevel level, BlockPos at, BlockState block,
            Entity breaker) {
        // The breaker check runs last, only after the plain checks pass.
        return canBreak(level, at, block) && block.canEntityDestroy(level, at, breaker);
    }
}
