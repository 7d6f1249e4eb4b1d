/*
 * Relocates a chasing FogGuyEntity to a hidden spot behind a tree near its target. recoverLost,
 * which reposition simply forwards to, refuses if the fog is stalking, screaming or stunned, if
 * the target is creative, spectating or hiding, or if any live non-spectator player within range
 * can see the fog. Otherwise it sweeps 64 bearings at 42 to 48 blocks from the target and checks a
 * 5×5 patch of columns for a tree that actualTree accepts. It then tries ground cells 2.2 blocks
 * past the trunk on the side away from the target. The first cell that is 40 to 52 blocks away,
 * loaded, dry, collision-free and hidden behind trunks from every nearby observer receives the
 * fog, which is re-aimed at the target and announced to its trackers.
 */
package com.melronex.thefogiscoming.common;

import com.melronex.thefogiscoming.entity.FogGuyEntity;
import com.melronex.thefogiscoming.network.FogNetwork;
import com.melronex.thefogiscoming.network.FogPackets;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Moves a hunting fog behind a nearby natural tree, at a spot no player can
 * currently see, and sends it back after its target.
 */
public final class FogTreeAmbush
{
    private FogTreeAmbush()
    {
    }

    /**
     * Returns true if the point 1.2 above the fog's feet is within 0.1 of the player's eye, or
     * lies more than 70° off the look direction (cos 70° ≈ 0.342). Otherwise the result rests on
     * the negated m_142582_ check. For example, a fog directly behind the player gives a cosine of
     * -1 and is unseen.
     */
    public static boolean unseen(FogGuyEntity fog, Player player)
    {
        Vec3 eye = player.m_146892_();
        Vec3 body = fog.m_20182_().m_82520_(0.0D, 1.2D, 0.0D);
        Vec3 toFog = body.m_82546_(eye);
        // This guards the normalisation below against a near-zero vector.
        if (toFog.m_82556_() < 0.01D)
        {
            return true;
        }
        double cosine = player.m_20154_().m_82541_().m_82526_(toFog.m_82541_());
        if (cosine < Math.cos(Math.toRadians(70.0D)))
        {
            return true;
        }
        return !player.m_142582_(fog);
    }

    /**
     * Accepts origin only if it is a loaded block in tag f_13106_ with at least three such blocks
     * stacked from it downward, and at least three non-persistent f_13035_ blocks in a 7×4×7 box
     * starting at origin's height.
     */
    public static boolean actualTree(ServerLevel level, BlockPos origin)
    {
        if (!level.m_46805_(origin) || !level.m_8055_(origin).m_204336_(BlockTags.f_13106_))
        {
            return false;
        }
        int trunk = 0;
        // The count includes origin itself and stops at 12 or at the first block outside the tag,
        // so trunk ≥ 3 means origin plus at least two blocks below it.
        for (int y = 0; y < 12
            && level.m_8055_(origin.m_6625_(y)).m_204336_(BlockTags.f_13106_); y++)
        {
            trunk++;
        }
        if (trunk < 3)
        {
            return false;
        }
        int leaves = 0;
        // The box runs from y to y+3 and x/z ±3, which is 196 positions; unloaded positions are
        // skipped, and the method returns as soon as the third qualifying leaf is found.
        for (BlockPos candidate : BlockPos.m_121940_(origin.m_7918_(-3, 0, -3),
            origin.m_7918_(3, 3, 3)))
        {
            if (!level.m_46805_(candidate))
            {
                continue;
            }
            BlockState state = level.m_8055_(candidate);
            // Player-placed (persistent) leaves do not count.
            if (state.m_204336_(BlockTags.f_13035_)
                && !(state.m_61138_(LeavesBlock.f_54419_)
                && state.m_61143_(LeavesBlock.f_54419_)))
            {
                leaves++;
                if (leaves >= 3)
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Kept as a separate entry point with the same behaviour as recoverLost.
     */
    public static boolean reposition(FogGuyEntity fog, Player player)
    {
        return recoverLost(fog, player);
    }

    public static boolean recoverLost(FogGuyEntity fog, Player player)
    {
        // Client-side levels fail the ServerLevel pattern and return false right away.
        if (!(fog.m_9236_() instanceof ServerLevel level)
            || fog.isStalker() || fog.isScreaming() || fog.isStunned()
            || player.m_7500_() || player.m_5833_()
            || player.getPersistentData().m_128471_("thefog_hiding"))
        {
            return false;
        }
        // Never move while any nearby player is looking at the fog.
        for (ServerPlayer observer : level.m_6907_())
        {
            if (observer.m_6084_() && !observer.m_5833_() && observer.m_20280_(fog) < 9216.0D
                && !unseen(fog, observer))
            {
                return false;
            }
        }
        // The random start angle plus 64 steps of 2π/64 covers the full circle exactly once; step
        // % 3 cycles the radius through 42, 45 and 48.
        double angle = fog.m_217043_().m_188500_() * Math.PI * 2.0D;
        for (int step = 0; step < 64; step++)
        {
            double direction = angle + step * Math.PI * 2.0D / 64.0D;
            int targetRadius = 45 + ((step % 3) - 1) * 3;
            int tx = Mth.m_14107_(player.m_20185_() + Math.cos(direction) * targetRadius);
            int tz = Mth.m_14107_(player.m_20189_() + Math.sin(direction) * targetRadius);
            for (int dx = -2; dx <= 2; dx++)
            {
                for (int dz = -2; dz <= 2; dz++)
                {
                    int x = tx + dx;
                    int z = tz + dz;
                    // x >> 4 and x & 15 give chunk and in-chunk coordinates even for negative x,
                    // e.g. x = -1 maps to chunk -1, local 15. A null chunk is skipped.
                    LevelChunk chunk = level.m_7726_().m_7131_(x >> 4, z >> 4);
                    if (chunk == null)
                    {
                        continue;
                    }
                    // The heightmap y ignores leaves, so when that block is not a trunk block the
                    // search checks the one below it as the tree top.
                    int topY = chunk.m_5885_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x & 15, z & 15);
                    BlockPos top = new BlockPos(x, topY, z);
                    if (!level.m_8055_(top).m_204336_(BlockTags.f_13106_))
                    {
                        top = top.m_7495_();
                    }
                    if (!actualTree(level, top))
                    {
                        continue;
                    }
                    BlockPos root = top;
                    int rootScan = 0;
                    // The downward walk is capped at 12 steps, so root is at most 12 blocks under
                    // top.
                    while (rootScan++ < 12 && level.m_8055_(root.m_7495_()).m_204336_(BlockTags.f_13106_))
                    {
                        root = root.m_7495_();
                    }
                    // Horizontal direction from the player through the trunk.
                    Vec3 outward = Vec3.m_82512_(root).m_82546_(player.m_20182_())
                        .m_82542_(1.0D, 0.0D, 1.0D).m_82541_();
                    // The corner is the same for every groundStep; only the cell's y varies, from
                    // root y - 2 to root y + 2.
                    for (int groundStep = -2; groundStep <= 2; groundStep++)
                    {
                        Vec3 corner = Vec3.m_82512_(root).m_82549_(outward.m_82490_(2.20D));
                        BlockPos ground = BlockPos.m_274561_(corner.f_82479_, root.m_123342_() + groundStep,
                            corner.f_82481_);
                        Vec3 center = new Vec3(ground.m_123341_() + 0.5D, ground.m_123342_(),
                            ground.m_123343_() + 0.5D);
                        // Horizontal distance only. The 42–48 radius, ±2 column patch and 2.2
                        // offset can land outside 40–52, so this band filters those cells out.
                        double distance = center.m_82546_(player.m_20182_()).m_165924_();
                        if (distance < 40.0D
                            || distance > 52.0D
                            || !level.m_46805_(ground) || !level.m_8055_(ground.m_7495_()).m_280296_()
                            || !level.m_6425_(ground).m_76178_()
                            || !level.m_45756_(fog, fog.m_20191_().m_82383_(center.m_82546_(fog.m_20182_()))))
                        {
                            continue;
                        }
                        boolean candidateVisible = false;
                        for (ServerPlayer observer : level.m_6907_())
                        {
                            if (observer.m_6084_() && !observer.m_5833_()
                                && observer.m_20182_().m_82557_(center) < 9216.0D)
                            {
                                Vec3 toFog = center.m_82520_(0.0D, 1.2D, 0.0D).m_82546_(observer.m_146892_());
                                // This uses the same 70° cone as unseen(); observers looking away
                                // from the spot cannot make it visible.
                                if (observer.m_20154_().m_82526_(toFog.m_82541_())
                                    >= Math.cos(Math.toRadians(70.0D)))
                                {
                                    // Visible unless every sample ray is stopped by a log.
                                    for (double height : new double[] { 0.35D, 1.20D, fog.m_20206_() - 0.10D })
                                    {
                                        BlockHitResult hit = level.m_45547_(new ClipContext(observer.m_146892_(),
                                            center.m_82520_(0.0D, height, 0.0D), ClipContext.Block.COLLIDER,
                                            ClipContext.Fluid.NONE, observer));
                                        if (hit.m_6662_() != HitResult.Type.BLOCK
                                            || !level.m_8055_(hit.m_82425_()).m_204336_(BlockTags.f_13106_))
                                        {
                                            candidateVisible = true;
                                            break;
                                        }
                                    }
                                    if (candidateVisible)
                                    {
                                        break;
                                    }
                                }
                            }
                        }
                        // A visible cell moves on to the next groundStep rather than ending the
                        // search.
                        if (candidateVisible)
                        {
                            continue;
                        }
                        // The old path and motion are cleared before the target and new path are
                        // set, so nothing left over from the previous position carries into the
                        // chase.
                        fog.m_6021_(center.f_82479_, center.f_82480_, center.f_82481_);
                        fog.m_21573_().m_26573_();
                        fog.m_20256_(Vec3.f_82478_);
                        fog.m_6710_(player);
                        fog.setRunning(true);
                        // Clients tracking the fog get kind 5 with the new centre and the fog's
                        // m_19879_ value.
                        FogNetwork.sendToTracking(fog, new FogPackets.Nightmare(
                            5, center.f_82479_, center.f_82480_, center.f_82481_, fog.m_19879_()));
                        fog.m_21573_().m_5624_(player, 1.30D);
                        return true;
                    }
                }
            }
        }
        // Reached only after all 64 × 25 × 5 = 8000 candidate cells are rejected or skipped.
        return false;
    }
}
