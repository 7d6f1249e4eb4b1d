/*
 * Drives a hostile mob that stalks, hunts and strikes players around a fog event, and keeps its
 * stalker, running, scream, stun, attack and breaching state in synced entity data for both sides
 * to read. On each server tick m_8119_ removes it during relief or daytime hiding, pins it while
 * stunned, counts down the attack and scream timers, and then calls tickFogAi, which sends
 * stalkers to stalkPlayer and others to preFogBehavior or postFogBehavior depending on whether the
 * fog has come. Post-fog hunting tries walkAround's door-avoiding detour first, then the
 * FogBlockBreaking helper, then a chase, a prowl or a search from memory, and shares each sighting
 * through FogWorldData. Every movement goal goes through followGoal, whose throttle state is also
 * used by detectStuck, adoptDetour and the memory search. Player damage fills a stun meter instead
 * of health, and the saved state is clamped when it is loaded.
 */
package com.melronex.thefogiscoming.entity;

import com.melronex.thefogiscoming.common.FogCalendar;
import com.melronex.thefogiscoming.common.FogCombatRules;
import com.melronex.thefogiscoming.common.FogConfig;
import com.melronex.thefogiscoming.common.FogDamageSources;
import com.melronex.thefogiscoming.common.FogSounds;
import com.melronex.thefogiscoming.common.FogTreeAmbush;
import com.melronex.thefogiscoming.common.FogWorldData;
import com.melronex.thefogiscoming.network.FogNetwork;
import com.melronex.thefogiscoming.network.FogPackets;
import com.melronex.thefogiscoming.world.FogEnclosure;

import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.Node;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class FogGuyEntity extends PathfinderMob {

    /**
     * Synced role flag: when set, tickFogAi runs stalkPlayer instead of the pre- or post-fog
     * logic, tickScream does nothing, and the stroll goal refuses to start.
     */
    private static final EntityDataAccessor<Boolean> STALKER =
            SynchedEntityData.m_135353_(FogGuyEntity.class, EntityDataSerializers.f_135035_);
    /**
     * Synced flag that records whether he is running; navigation speed is set separately through
     * followGoal or the walk-around code. It is cleared on a stun, on a scream, and whenever no
     * target is seen.
     */
    private static final EntityDataAccessor<Boolean> RUNNING =
            SynchedEntityData.m_135353_(FogGuyEntity.class, EntityDataSerializers.f_135035_);
    /**
     * Synced scream countdown, started at 48 by tickScream; while it is above zero he is rooted,
     * cannot be pushed and runs no other AI.
     */
    private static final EntityDataAccessor<Integer> SCREAM_TICKS =
            SynchedEntityData.m_135353_(FogGuyEntity.class, EntityDataSerializers.f_135028_);

    // Damage from players accumulates; reaching this threshold stuns him
    // for STUN_DURATION ticks.
    public static final float STUN_DAMAGE = 500F;
    public static final int STUN_DURATION = 70;
    // Synced stun timer and the accumulated damage meter.
    private static final EntityDataAccessor<Integer> STUN_TICKS =
            SynchedEntityData.m_135353_(FogGuyEntity.class, EntityDataSerializers.f_135028_);
    /**
     * Server-side meter that is not synced; it goes back to 0 when it reaches STUN_DAMAGE and when
     * an entity is loaded mid-stun.
     */
    private float stunDamage;
    /**
     * Derived from the synced counter, so it gives the same answer on client and server.
     */
    public boolean isStunned() { return stunTicks() > 0; }
    public int stunTicks() { return f_19804_.m_135370_(STUN_TICKS); }
    public float accumulatedStunDamage() { return stunDamage; }
    /**
     * Synced melee animation timer: startAttack sets it to ATTACK_DURATION, m_8119_ lowers it by
     * one per server tick, and it is zeroed while stunned.
     */
    private static final EntityDataAccessor<Integer> ATTACK_TICKS =
            SynchedEntityData.m_135353_(FogGuyEntity.class, EntityDataSerializers.f_135028_);
    /**
     * Synced flag written only through setBreaching; detectStuck does not count a breaching tick
     * as a stall.
     */
    private static final EntityDataAccessor<Boolean> BREACHING =
            SynchedEntityData.m_135353_(FogGuyEntity.class, EntityDataSerializers.f_135035_);
    /**
     * Also the minimum gap in ticks between two hits in attackIfInRange.
     */
    public static final int ATTACK_DURATION = 35;
    /**
     * The goal last handed to navigation by followGoal or adoptDetour; while it is null, the next
     * followGoal call always treats the goal as moved.
     */
    private Vec3 plannedGoal;
    /**
     * The player's position when the current stalking spot was picked; if the player moves 4
     * blocks (16 squared) from it, a new spot is chosen.
     */
    private Vec3 stalkerPlanAnchor;

    public boolean isAttacking() { return f_19804_.m_135370_(ATTACK_TICKS) > 0; }
    public int attackTicks() { return f_19804_.m_135370_(ATTACK_TICKS); }
    public boolean isBreaching() { return f_19804_.m_135370_(BREACHING); }
    public void setBreaching(boolean breaching) { f_19804_.m_135381_(BREACHING, breaching); }
    /**
     * Only sets the animation timer and swings the main hand; attackIfInRange applies the damage
     * separately.
     */
    public void startAttack() {
        f_19804_.m_135381_(ATTACK_TICKS, ATTACK_DURATION);
        m_6674_(InteractionHand.MAIN_HAND);
    }

    // Path planning state shared by followGoal and the stuck detector.
    private String plannedMode = "";

    /**
     * Earliest tick at which followGoal may plan; detectStuck pulls it back to the current tick to
     * force an immediate replan.
     */
    private long nextPlanTick;
    /**
     * Consecutive failed plans, capped at 4; the waits that follow are 16, 32, 64 and then 80
     * ticks, because 8 shifted left by 4 gives 128 and is capped.
     */
    private int planFailures;
    /**
     * Consecutive 20-tick samples in which detectStuck saw no movement; two in a row start an
     * escape.
     */
    private int stalledChecks;
    /**
     * When true, followGoal replans even though the goal has not moved and the path still looks
     * usable.
     */
    private boolean stuckPlan;
    // Exponentially smoothed navigation speed.
    private double smoothPathSpeed = 1.0;
    /**
     * Count of plans made by followGoal, exposed through pathPlanCount.
     */
    private int pathPlans;
    /**
     * Set to 160 when a scream finishes; while it is positive he runs and chase speed is
     * multiplied by 1.45.
     */
    private int rushTicks;

    public int pathPlanCount() { return pathPlans; }

    // Throttled, change-gated goto: replan only on mode switch, goal drift,
    // an invalid path or a stuck flag, and never more than once per eight
    // ticks. Failed plans back off exponentially up to 80 ticks.
    private void followGoal(Vec3 goal, double speed, long now, String mode, double arrivalRange) {
        PathNavigation navigation = this.m_21573_();
        // Each call moves the smoothed speed 16% of the way to the requested one: going from 1.0
        // to 1.28 gives 1.0448, then about 1.0824. The result is applied to the current path even
        // when no replan happens.
        smoothPathSpeed += (speed - smoothPathSpeed) * 0.16;
        navigation.m_26517_(smoothPathSpeed);
        // The goal counts as moved when nothing has been planned yet, when it lies 1.5 blocks or
        // more away (2.25 squared), when its height differs by more than 0.75, or when the mode
        // string changes, for example from "memory" to "chase:" plus a UUID.
        boolean goalMoved = plannedGoal == null || plannedGoal.m_82557_(goal) >= 2.25
                || Math.abs(plannedGoal.f_82480_ - goal.f_82480_) > 0.75 || !plannedMode.equals(mode);
        boolean pathStale = pathInvalid(goal, arrivalRange);
        if (!goalMoved && !pathStale && !stuckPlan) {
            return;
        }
        // A moved goal clears the failure backoff and allows a plan 8 ticks after the previous one
        // even if a longer wait was pending; with the sentinel lastPlanTick this allows the very
        // first plan at once.
        if (goalMoved) {
            planFailures = 0;
            nextPlanTick = Math.min(nextPlanTick, lastPlanTick + 8L);
        }
        // Before the throttle tick nothing is recorded, so the same comparison is made again on
        // the next call.
        if (now < nextPlanTick) {
            return;
        }
        // Goal, mode and tick are recorded before planning, so a failed plan for the same goal is
        // retried only through the backoff timer and not on every tick.
        plannedGoal = goal;
        plannedMode = mode;
        lastPlanTick = now;
        pathPlans++;
        stuckPlan = false;
        boolean planned = navigation.m_26519_(goal.f_82479_, goal.f_82480_, goal.f_82481_, smoothPathSpeed);
        if (planned) {
            planFailures = 0;
            nextPlanTick = now + 8L;
        } else {
            planFailures = Math.min(4, planFailures + 1);
            // Example: a second failure in a row sets planFailures to 2 and waits 8 << 2 = 32
            // ticks.
            nextPlanTick = now + Math.min(80L, 8L << planFailures);
        }
    }

    /**
     * Decides whether the current path can still reach the goal. arrivalRange is a distance that
     * is squared here; for example 2.0 means the goal counts as reached within 2 blocks once the
     * path has ended.
     */
    private boolean pathInvalid(Vec3 goal, double arrivalRange) {
        PathNavigation navigation = this.m_21573_();
        Path path = navigation.m_26570_();
        if (path == null || path.m_77392_()) {
            return this.m_20182_().m_82557_(goal) > arrivalRange * arrivalRange;
        }
        // With a live path, it is stale if the navigation's m_26577_ check holds, if the path's
        // end block is in an unloaded chunk, or if the end block or the block above it passes the
        // m_60838_ state test.
        return navigation.m_26577_()
                || !this.m_9236_().m_46805_(path.m_77400_())
                || this.m_9236_().m_8055_(path.m_77400_())
                        .m_60838_(this.m_9236_(), path.m_77400_())
                || this.m_9236_().m_8055_(path.m_77400_().m_7494_())
                        .m_60838_(this.m_9236_(), path.m_77400_().m_7494_());
    }

    // Ticks until the next scream may start; 160 at spawn.
    private int screamCooldown = 160;

    // Counts ticks without a player within 128 blocks; he despawns after 200.
    private int lonelyTicks;
    /**
     * Shared by preFogBehavior's 20-tick cadence and huntFromMemory's inspection interval, so time
     * spent in one mode counts toward the other.
     */
    private long lastDecision;
    /**
     * Spacing for huntNearbyDoor, which acts again only 60 ticks after it last walked to or broke
     * a door.
     */
    private long lastDoorAction;
    // Pre-fog: consecutive decisions in which a player could see him.
    private int visibleDecisions;
    // The reveal packet is sent once per entity.
    private boolean revealSent;
    private long lastStalkerPathTick;
    /**
     * Earliest tick at which the stalker may pick a new spot; it is set to the current tick to
     * force an immediate pick.
     */
    private long nextStalkerRepositionTick;
    /**
     * The stalker's current destination block; null means a new one is picked once
     * nextStalkerRepositionTick allows.
     */
    private BlockPos stalkingTarget;
    /**
     * The player from the last sighting or from pulled shared memory; it is cleared in tickFogAi
     * once that player is creative, a spectator or dead.
     */
    private UUID trackedPlayerId;

    public boolean isScreaming() { return f_19804_.m_135370_(SCREAM_TICKS) > 0; }
    public int screamTicks() { return f_19804_.m_135370_(SCREAM_TICKS); }

    /**
     * The quarter-range sentinel makes "now - lastSeenPlayerTick" huge without overflowing, so a
     * memory that was never set counts as expired.
     */
    private long lastSeenPlayerTick = Long.MIN_VALUE / 4;
    /**
     * Position and velocity from the last sighting; huntFromMemory extrapolates the search spot
     * from them.
     */
    private double lastSeenX, lastSeenY, lastSeenZ;
    private double lastSeenVX, lastSeenVY, lastSeenVZ;
    /**
     * Whether the lastSeen fields describe a usable sighting; it is cleared on expiry, on loss of
     * the tracked player, and when no player is in range at all.
     */
    private boolean memoryValid;
    /**
     * Cleared on stun, during a scream, on removal, and on every tick in which walk-around holds
     * the floor, so breaking never overlaps those states.
     */
    private final FogBlockBreaking breach = new FogBlockBreaking(this);

    /**
     * The door huntNearbyDoor is working on; later scans search near it, and it is forgotten when
     * a stun starts or when memory hunting moves him elsewhere.
     */
    private BlockPos doorTarget;

    /**
     * Swings landed on doorTarget; three of them break the door.
     */
    private int doorBreakProgress;
    private long lastDoorSwingTick;

    /**
     * Tick of the last melee attempt that got past the reach, cooldown and clear-melee checks.
     */
    private long lastAttackTick;
    /**
     * The sentinel makes "lastPlanTick + 8" lie in the past, so the very first followGoal
     * plans at once.
     */
    private long lastPlanTick = Long.MIN_VALUE / 4;
    private long lastProwlRepathTick = Long.MIN_VALUE / 4;
    private long lastMemoryRepathTick = Long.MIN_VALUE / 4;
    /**
     * The sentinel marks that no position sample has been taken yet; detectStuck tests for it by
     * equality.
     */
    private long lastStuckCheckTick = Long.MIN_VALUE / 4;
    private double lastStuckX, lastStuckY, lastStuckZ;
    /**
     * A route verdict for the same obstacle and target is reused for this many ticks.
     */
    public static final int ROUTE_RECHECK_TICKS = 20;
    /**
     * While a detour is held, a replan may happen only when the target moved or the path broke, or
     * once this many ticks have passed.
     */
    public static final int ROUTE_REFRESH_TICKS = 40;
    /**
     * After two stalls in a row, walk-around stands down for this many ticks.
     */
    public static final int ROUTE_STUCK_BLOCK_TICKS = 100;
    // Walk-around state: while we hold a valid detour path the breaker
    // stands still and the navigator does the work; the breacher is only
    // the fallback for when no opening exists or the opening closes again.
    private Path detour;
    /**
     * The target's block when the detour was adopted; a move of more than 2 blocks from it
     * triggers a replan.
     */
    private BlockPos detourTarget;
    /**
     * Inputs of the last route check; a failed verdict is reused while the obstacle is the same
     * and the target stays within 2 blocks.
     */
    private BlockPos verdictTarget;
    private BlockPos verdictObstacle;

    public FogGuyEntity(EntityType<? extends FogGuyEntity> type, Level level) {
        super(type, level);
        this.m_21530_();
        this.f_21364_ = 0;
        // The m_274367_ value is set here, and the water cost is made 0 so routes may cross water,
        // which FogWaterNavigation and supportOnWater let him stand on.
        this.m_274367_(1.0F);
        this.m_21441_(BlockPathTypes.WATER, 0.0F);
    }

    // He never rides anything and nothing rides him.
    @Override protected boolean m_7341_(Entity vehicle) { return false; }
    /**
     * Every mounting check is answered with false, from both the rider and the vehicle side.
     */
    @Override protected boolean m_7310_(Entity passenger) { return false; }
    @Override public boolean m_20329_(Entity vehicle) { return false; }
    @Override public boolean m_7998_(Entity vehicle, boolean force) { return false; }

    // Only damage that bypasses invulnerability or comes from a player
    // gets through.
    @Override
    public boolean m_6673_(DamageSource source) {
        // Damage with the f_268738_ tag is never blocked; every other source is blocked unless its
        // causing entity is a player.
        if (source.m_269533_(DamageTypeTags.f_268738_)) {
            return false;
        }
        return !(source.m_7639_() instanceof Player);
    }

    // Player damage never hurts him; it fills the stun meter instead.
    // Other damage is ignored unless it bypasses invulnerability.
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Tagged damage goes through the normal handling and can lower his health.
        if (source.m_269533_(DamageTypeTags.f_268738_)) {
            return super.m_6469_(source, amount);
        }
        // A stunned entity ignores further hits, so damage taken during a stun does not count
        // toward the next one; non-finite or non-positive amounts are dropped the same way.
        if (m_9236_().f_46443_ || !m_6084_() || isStunned() || !(source.m_7639_() instanceof Player)
                || !Float.isFinite(amount) || amount <= 0F) {
            return false;
        }
        // Example: five hits of 120 give 120, 240, 360, 480 and 600; the fifth reaches 500 and the
        // meter goes back to 0, so the extra 100 is lost.
        stunDamage += amount;
        if (stunDamage >= STUN_DAMAGE) {
            stunDamage = 0F;
            // The stun lasts 70 ticks; the scream is cut off and the rush ends with it.
            f_19804_.m_135381_(STUN_TICKS, STUN_DURATION);
            f_19804_.m_135381_(SCREAM_TICKS, 0);
            rushTicks = 0;
            // No scream right after the stun ends.
            screamCooldown = Math.max(screamCooldown, 100);
            // The old path is dropped so he does not resume it when the stun ends.
            m_21573_().m_26573_();
            setRunning(false);
            // Do not leave residual momentum carrying him under the animation.
            m_20256_(Vec3.f_82478_);
            // Breaking progress is abandoned; for a chosen door, m_6801_ is sent with -1 at its
            // position before it is forgotten.
            breach.clear();
            if (doorTarget != null) {
                m_9236_().m_6801_(m_19879_(), doorTarget, -1);
                doorTarget = null;
            }
            doorBreakProgress = 0;
            // Cancel any swing in progress.
            f_20913_ = 0;
            f_20911_ = false;
            m_9236_().m_5594_(null, m_20183_(), FogSounds.STUN.get(),
                    SoundSource.HOSTILE, 2.0F, 1.0F);
        }
        // Returning true marks the hit as accepted even though no health was lost.
        return true;
    }

    // Knockback is ignored.
    @Override
    public void m_147240_(double strength, double dx, double dz) { }

    @Override
    protected void m_8097_() {
        // Registers the defaults of all six synced values; each accessor must be defined here
        // before it can be read or set.
        super.m_8097_();
        f_19804_.m_135372_(STALKER, false);
        f_19804_.m_135372_(RUNNING, false);
        f_19804_.m_135372_(SCREAM_TICKS, 0);
        f_19804_.m_135372_(STUN_TICKS, 0);
        f_19804_.m_135372_(ATTACK_TICKS, 0);
        f_19804_.m_135372_(BREACHING, false);
    }

    /**
     * Also called from loading, so a saved role sets the door costs again. m_21557_ and m_20242_
     * are both given false here.
     */
    public void setStalker(boolean stalker) {
        f_19804_.m_135381_(STALKER, stalker);
        m_21557_(false);
        m_20242_(false);
        // Stalkers never path through closed wooden doors; iron doors are
        // always avoided and open doors cost nothing.
        if (this.m_9236_() != null && !this.m_9236_().f_46443_) {
            // Non-stalkers get cost 0 for closed wooden doors, so their ordinary paths may lead
            // through them; -1 makes a block type impassable, as planDetour relies on.
            this.m_21441_(BlockPathTypes.DOOR_WOOD_CLOSED, stalker ? -1.0F : 0.0F);
            this.m_21441_(BlockPathTypes.DOOR_IRON_CLOSED, -1.0F);
            this.m_21441_(BlockPathTypes.DOOR_OPEN, 0.0F);
        }
        // A door-detour path is tied to the current role's malus. Never let
        // it survive either direction of the stalker/scared transition.
        detour = null;
        // Leaving the stalker role drops the destination and the sight edge, so a later return to
        // the role starts without stale state.
        if (!stalker) {
            stalkingTarget = null;
            wasSeeingPlayer = false;
            setRunning(false);
        }
    }

    public boolean isStalker() {
        return f_19804_.m_135370_(STALKER);
    }

    public void setRunning(boolean running) {
        f_19804_.m_135381_(RUNNING, running);
    }

    public boolean isRunning() {
        return f_19804_.m_135370_(RUNNING);
    }

    @Override
    protected void m_8099_() {
        // Random strolling only before the fog has come, and never for stalkers.
        this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 0.72) {
            @Override
            public boolean m_8036_() {
                if (FogGuyEntity.this.isStalker()) {
                    return false;
                }
                if (!FogGuyEntity.this.m_9236_().f_46443_) {
                    FogWorldData data = FogWorldData.get(FogGuyEntity.this.m_9236_().m_7654_());
                    if (data != null && data.fogCame()) {
                        return false;
                    }
                }
                return super.m_8036_();
            }

            @Override
            public boolean m_8045_() {
                if (FogGuyEntity.this.isStalker()) {
                    return false;
                }
                if (!FogGuyEntity.this.m_9236_().f_46443_) {
                    FogWorldData data = FogWorldData.get(FogGuyEntity.this.m_9236_().m_7654_());
                    if (data != null && data.fogCame()) {
                        return false;
                    }
                }
                return super.m_8045_();
            }
        });
        // Looks at players within 30 blocks at a lower priority than strolling.
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 30.0F));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        // Path, detour, door and stalking destination state is not saved; it is rebuilt by the AI
        // after loading.
        super.m_7380_(tag);
        tag.m_128379_("revealSent", revealSent);
        tag.m_128379_("stalker", isStalker());
        tag.m_128379_("running", isRunning());
        tag.m_128405_("screamCooldown", screamCooldown);
        tag.m_128405_("rushTicks", rushTicks);
        tag.m_128350_("stunDamage", stunDamage);
        tag.m_128405_("stunTicks", stunTicks());
        if (trackedPlayerId != null) {
            tag.m_128362_("huntPlayerId", trackedPlayerId);
        }
        // The sighting tick is saved even when it is still the sentinel; huntMemoryValid records
        // separately whether it means anything.
        tag.m_128356_("huntSeenTick", lastSeenPlayerTick);
        tag.m_128347_("huntSeenX", lastSeenX);
        tag.m_128347_("huntSeenY", lastSeenY);
        tag.m_128347_("huntSeenZ", lastSeenZ);
        tag.m_128347_("huntSeenVX", lastSeenVX);
        tag.m_128347_("huntSeenVY", lastSeenVY);
        tag.m_128347_("huntSeenVZ", lastSeenVZ);
        tag.m_128379_("huntMemoryValid", memoryValid);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        revealSent = tag.m_128471_("revealSent");
        // setStalker also sets the door costs and clears the stalking destination as a side
        // effect.
        setStalker(tag.m_128471_("stalker"));
        setRunning(tag.m_128471_("running"));
        // A saved cooldown is never shorter than 100 ticks.
        screamCooldown = tag.m_128441_("screamCooldown") ? Math.max(100, tag.m_128451_("screamCooldown")) : 160;
        // A negative saved rush is read as 0.
        rushTicks = Math.max(0, tag.m_128451_("rushTicks"));
        // Non-finite damage or an already-full stun meter must not come back
        // from a save and make the next hit collapse him immediately.
        float savedStunDamage = tag.m_128457_("stunDamage");
        // The cap of 499.999 keeps the meter below STUN_DAMAGE, so only new damage can start a
        // stun.
        stunDamage = Float.isFinite(savedStunDamage)
                ? Mth.m_14036_(savedStunDamage, 0F, 499.999F) : 0F;
        // Saved stun ticks are clamped to 0..70.
        f_19804_.m_135381_(STUN_TICKS, Mth.m_14045_(tag.m_128451_("stunTicks"), 0, STUN_DURATION));
        // Loading mid-stun clears the meter and the scream and stops running, just as starting a
        // stun does.
        if (isStunned()) {
            stunDamage = 0F;
            f_19804_.m_135381_(SCREAM_TICKS, 0);
            setRunning(false);
        }
        // The UUID key is optional; without it no player is tracked.
        trackedPlayerId = tag.m_128403_("huntPlayerId") ? tag.m_128342_("huntPlayerId") : null;
        lastSeenPlayerTick = tag.m_128454_("huntSeenTick");
        lastSeenX = tag.m_128459_("huntSeenX");
        lastSeenY = tag.m_128459_("huntSeenY");
        lastSeenZ = tag.m_128459_("huntSeenZ");
        lastSeenVX = tag.m_128459_("huntSeenVX");
        lastSeenVY = tag.m_128459_("huntSeenVY");
        lastSeenVZ = tag.m_128459_("huntSeenVZ");
        memoryValid = tag.m_128471_("huntMemoryValid");
        // The stalking destination and the sight edge are transient and start empty after a load.
        stalkingTarget = null;
        wasSeeingPlayer = false;
    }

    @Override
    public void m_8119_() {
        if (!m_9236_().f_46443_ && m_20159_()) {
            m_8127_();
        }
        // He is gone during relief and, once the fog has arrived, by day
        // when configured so.
        if (!m_9236_().f_46443_
                && (FogCalendar.relief(m_9236_().m_7654_()) || FogCalendar.hideArrivedFogDuringDay(m_9236_().m_7654_()))) {
            // Removed outright, without dying.
            m_146870_();
            return;
        }
        // Stun state is sampled before the vanilla tick, so the stun's last tick still pins him
        // although the countdown only runs further down.
        boolean stunnedAtTickStart = isStunned();
        // The position is saved here and restored after the vanilla tick, which undoes any
        // movement that tick made.
        Vec3 stunnedPosition = m_20182_();
        if (stunnedAtTickStart) {
            // A stunned body neither navigates nor drifts.
            m_21573_().m_26573_();
            setRunning(false);
            m_20256_(Vec3.f_82478_);
        }
        super.m_8119_();
        if (stunnedAtTickStart) {
            m_146884_(stunnedPosition);
            m_20256_(Vec3.f_82478_);
        }
        // Clients run only the vanilla tick and the pinning above; all AI below runs on the
        // server.
        if (m_9236_().f_46443_) {
            return;
        }
        ServerLevel level = (ServerLevel) m_9236_();
        // The reveal packet goes out on the first server tick; revealSent is saved, so a reloaded
        // entity does not send it again.
        if (!revealSent) {
            revealSent = true;
            FogNetwork.sendToTracking(this, new FogPackets.Reveal(m_19879_()));
        }
        // The heartbeat is stamped with the game time of the server's m_129783_ level, not this
        // level's time that the AI uses.
        FogWorldData.get(level.m_7654_()).heartbeatFog(m_20148_(), level.m_7654_().m_129783_().m_46467_());
        // The counter rises by one per tick with nobody within 128 blocks, so removal comes on the
        // 201st such tick in a row; one player in range resets it.
        if (nearestPlayer(128.0) == null) {
            if (++lonelyTicks > 200) {
                m_146870_();
                return;
            }
        } else {
            lonelyTicks = 0;
        }
        // The attack animation timer keeps counting down whatever the AI does later in this tick.
        if (isAttacking()) {
            f_19804_.m_135381_(ATTACK_TICKS, attackTicks() - 1);
        }
        // Example: a stun set to 70 reaches 0 after 70 ticks, and the next tick runs normally.
        if (stunnedAtTickStart) {
            // No melee, no breaching and no AI while stunned.
            f_19804_.m_135381_(ATTACK_TICKS, 0);
            breach.clear();
            f_19804_.m_135381_(STUN_TICKS, stunTicks() - 1);
            return;
        }
        if (isScreaming()) {
            // A scream cancels any block breaking in progress.
            breach.clear();
        }
        // True both while a scream continues and on the tick one starts, so the AI is skipped in
        // both cases.
        if (tickScream()) {
            return;
        }
        // The AI clock is this level's game time.
        tickFogAi(level.m_46467_());
    }

    @Override
    public void m_142687_(Entity.RemovalReason reason) {
        // Breaking progress is cleared before removal so none is left behind.
        breach.clear();
        super.m_142687_(reason);
    }

    // Counts down the scream and its cooldown; a finished scream starts a
    // rush. Returns true while he is screaming.
    private boolean tickScream() {
        // Stalkers return before any countdown, so their scream cooldown and rush timer stay
        // frozen.
        if (isStalker()) {
            return false;
        }
        if (rushTicks > 0) {
            rushTicks--;
        }
        if (screamCooldown > 0) {
            screamCooldown--;
        }
        // A 48-tick scream: the tick on which 1 is left sets the timer to 0 and starts a 160-tick
        // rush.
        int remaining = screamTicks();
        if (remaining > 0) {
            // Rooted while screaming.
            m_21573_().m_26573_();
            setRunning(false);
            m_20334_(0.0, m_20184_().f_82480_, 0.0);
            f_19804_.m_135381_(SCREAM_TICKS, remaining - 1);
            if (remaining == 1) {
                rushTicks = 160;
            }
            return true;
        }
        // A scream needs the fog to have come and a finished cooldown.
        if (!FogWorldData.get(m_9236_().m_7654_()).fogCame() || screamCooldown > 0) {
            return false;
        }
        Player close = nearestPlayer(36.0);
        // The nearest player must be within 36 blocks, pass m_142582_, and stand at least 6 blocks
        // away, since 36 is compared against the squared distance.
        if (close == null || !m_142582_(close) || m_20280_(close) < 36.0) {
            return false;
        }

        f_19804_.m_135381_(SCREAM_TICKS, 48);
        // The next scream is at least 400 and at most 600 ticks away.
        screamCooldown = 400 + f_19796_.m_188503_(201);
        m_21573_().m_26573_();
        setRunning(false);
        m_20334_(0.0, m_20184_().f_82480_, 0.0);
        m_21563_().m_24960_(close, 30.0F, 30.0F);
        m_9236_().m_5594_(null, m_20183_(), FogSounds.FOG_SCREAM.get(),
                SoundSource.HOSTILE, 4.0F, 1.0F);
        return true;
    }

    // Navigation that lets him walk on water.
    @Override
    protected PathNavigation m_6037_(Level level) {
        return new FogWaterNavigation(this, level);
    }

    @Override
    public boolean m_203441_(FluidState fluidState) {
        return fluidState.m_205070_(FluidTags.f_13131_);
    }

    @Override
    public boolean m_6063_() {
        return false;
    }

    // Keeps him standing on a water surface and lifts him up when he is
    // below it.
    private void supportOnWater() {
        // Acts only when the feet block is water; the standing band applies only if the block
        // above is not water, meaning the feet are in the top water layer.
        BlockPos feet = m_20183_();
        FluidState water = m_9236_().m_6425_(feet);
        if (water.m_205070_(FluidTags.f_13131_) && !m_9236_().m_6425_(feet.m_7494_()).m_205070_(FluidTags.f_13131_)) {
            // The surface height is the block's Y plus the fluid height reported at the feet.
            double surfaceY = feet.m_123342_() + water.m_76155_(m_9236_(), feet);
            // Within 0.24 below to 0.08 above the surface and not rising: he is snapped onto the
            // surface, vertical speed is zeroed, m_6853_ is given true and f_19789_ is cleared.
            if (m_20186_() >= surfaceY - 0.24 && m_20186_() <= surfaceY + 0.08
                    && m_20184_().f_82480_ <= 0.0) {
                m_6034_(m_20185_(), surfaceY, m_20189_());
                m_20334_(m_20184_().f_82479_, 0.0, m_20184_().f_82481_);
                m_6853_(true);
                f_19789_ = 0F;
            } else if (m_20186_() < surfaceY - 0.24) {
                m_20334_(m_20184_().f_82479_,
                        Math.max(0.12, m_20184_().f_82480_), m_20184_().f_82481_);
            }
        } else if (water.m_205070_(FluidTags.f_13131_)) {
            // Submerged under more water: push upwards.
            m_20334_(m_20184_().f_82479_,
                    Math.max(0.12, m_20184_().f_82480_), m_20184_().f_82481_);
        }
    }

    @Override
    public void m_7023_(Vec3 travelVector) {
        // Stunned: the vanilla travel is skipped entirely.
        if (isStunned()) {
            // Stunned: no movement at all.
            m_20256_(Vec3.f_82478_);
        } else if (isScreaming()) {
            // Screaming: no horizontal movement, gravity still applies.
            m_20334_(0.0, m_20184_().f_82480_, 0.0);
            // Zero input keeps the vertical motion of the vanilla travel; horizontal speed is
            // zeroed both before and after it.
            super.m_7023_(Vec3.f_82478_);
            m_20334_(0.0, m_20184_().f_82480_, 0.0);
        } else {
            // Run before and after the vanilla travel so that both the starting state and the
            // result are held on the water surface.
            supportOnWater();
            super.m_7023_(travelVector);
            supportOnWater();
        }
    }

    @Override
    public boolean m_6094_() {
        // False while stunned or screaming, whatever the superclass allows.
        return !isStunned() && !isScreaming() && super.m_6094_();
    }

    protected void tickFogAi(long now) {
        FogWorldData data = FogWorldData.get(m_9236_().m_7654_());
        // An offline tracked player resolves to null and is kept; only a player who is present and
        // invalid is dropped.
        Player trackedTarget = trackedPlayerId == null ? null : m_9236_().m_46003_(trackedPlayerId);
        if (trackedTarget != null && (trackedTarget.m_7500_() || trackedTarget.m_5833_()
                || !trackedTarget.m_6084_())) {
            memoryValid = false;
            trackedPlayerId = null;
            doorTarget = null;
            m_6710_(null);
            m_21573_().m_26573_();
        }
        // Nobody close enough: stand down entirely.
        if (nearestPlayer(Math.max(64.0, FogConfig.STALK_DISTANCE.get() + 24.0)) == null) {
            m_6710_(null);
            m_21561_(false);
            setRunning(false);
            memoryValid = false;
            stalkingTarget = null;
            m_21573_().m_26573_();
            return;
        }

        if (isStalker()) {
            stalkPlayer(now);
            return;
        }
        if (!data.fogCame()) {
            preFogBehavior(now);
        } else {
            postFogBehavior(now);
        }
    }

    /**
     * Last tick's sight result, used to detect the tick on which the player first becomes visible.
     */
    private boolean wasSeeingPlayer;

    /**
     * Stalker locomotion. While he can see the player he retreats to a
     * hidden spot at escape distance; otherwise he approaches a hidden
     * observation spot and waits there before picking the next one.
     *
     * <p>The first tick the player becomes visible discards the current
     * plan and chooses a fresh escape goal. Otherwise a new spot is chosen
     * only on the cadence timer or after the current one is reached.
     */
    protected void stalkPlayer(long now) {
        // The same radius as in tickFogAi, so a player was found there and this null branch only
        // guards against a change in between.
        Player player = nearestPlayer(Math.max(64.0, FogConfig.STALK_DISTANCE.get() + 24.0));
        if (player == null) {
            m_6710_(null);
            m_21561_(false);
            setRunning(false);
            stalkingTarget = null;
            m_21573_().m_26573_();
            return;
        }

        // The stalker never holds a combat target and never enters the aggressive state.
        m_6710_(null);
        m_21561_(false);

        double distanceSq = m_20280_(player);
        // Sight requires both the sensing check and a distance of 64 blocks or less.
        boolean seesPlayer = this.m_21574_().m_148306_(player)
                && distanceSq <= 64.0 * 64.0;
        boolean sightingStarted = seesPlayer && !wasSeeingPlayer;
        wasSeeingPlayer = seesPlayer;

        // A fresh sighting overrides whatever goal he had.
        if (sightingStarted) {
            stalkingTarget = null;
            m_21573_().m_26573_();
            nextStalkerRepositionTick = now;
        }
        setRunning(seesPlayer);

        // Replan once the player has moved away from where the plan was made.
        if (stalkerPlanAnchor != null
                && stalkerPlanAnchor.m_82557_(player.m_20182_()) >= 16.0) {
            stalkingTarget = null;
            nextStalkerRepositionTick = now;
        }

        if (seesPlayer) {
            this.m_21563_().m_24960_(player, 30.0F, 30.0F);
            // A fresh sighting set the timer to the current tick, so the escape spot is picked on
            // that same tick.
            boolean needsEscape = stalkingTarget == null && now >= nextStalkerRepositionTick
                    || stalkingTarget != null && reachedStalkingTarget();
            if (needsEscape) {
                stalkerPlanAnchor = player.m_20182_();
                nextStalkerRepositionTick = now + 40L;
                // Example: distance 40 and escape 24 give a ring of 24..40; escape 60 and distance
                // 40 give 58..60.
                int retreat = Math.max(FogConfig.STALK_DISTANCE.get(), FogConfig.STALK_VISIBLE_ESCAPE_DISTANCE.get());
                int retreatMin = Math.min(FogConfig.STALK_VISIBLE_ESCAPE_DISTANCE.get(),
                        Math.max(8, retreat - 2));
                stalkingTarget = findStalkingPosition(player, retreatMin, retreat,
                        FogConfig.STALK_CANDIDATE_COUNT.get(), true);
            }
            if (stalkingTarget != null) {
                // Escape runs at 1.28 toward the spot's block center, with an arrival range of
                // 2.25.
                followGoal(new Vec3(stalkingTarget.m_123341_() + 0.5, stalkingTarget.m_123342_(), stalkingTarget.m_123343_() + 0.5),
                        1.28, now, "stalker-escape", 1.5 * 1.5);
            } else {
                // With no hidden spot found he stands still while still facing the player.
                m_21573_().m_26573_();
            }
        } else {
            setRunning(false);
            if (stalkingTarget == null && now >= nextStalkerRepositionTick) {
                // Example: distance 30 and minimum 20 give a ring of 20..30; the minimum is kept
                // at least 2 below the outer radius and never under 8.
                int stalkSpace = Math.max(16, FogConfig.STALK_DISTANCE.get());
                int stalkMin = Math.min(FogConfig.STALK_MIN_DISTANCE.get(), stalkSpace - 2);
                stalkerPlanAnchor = player.m_20182_();
                stalkingTarget = findStalkingPosition(player, Math.max(8, stalkMin), stalkSpace,
                        FogConfig.STALK_CANDIDATE_COUNT.get(), false);
                if (stalkingTarget == null) {
                    // A failed search is retried after 40 ticks.
                    nextStalkerRepositionTick = now + 40L;
                }
            }
            // One destination at a time; it is kept until reached.
            if (stalkingTarget != null) {
                followGoal(new Vec3(stalkingTarget.m_123341_() + 0.5, stalkingTarget.m_123342_(), stalkingTarget.m_123343_() + 0.5),
                        0.62, now, "stalker-observe", 1.5 * 1.5);
                if (reachedStalkingTarget()) {
                    m_21573_().m_26573_();
                    stalkingTarget = null;
                    // The wait at a reached spot is STALK_INTERVAL plus 20 plus 0..79 ticks.
                    nextStalkerRepositionTick = now + FogConfig.STALK_INTERVAL.get() + 20L
                            + f_19796_.m_188503_(80);
                }
            } else {
                m_21573_().m_26573_();
            }
        }
    }

    /**
     * A missing destination counts as reached; otherwise he must be within 2.25 blocks (about 5.06
     * squared), or the navigation's m_26571_ check must hold.
     */
    private boolean reachedStalkingTarget() {
        if (stalkingTarget == null) {
            return true;
        }
        double dx = stalkingTarget.m_123341_() + 0.5 - m_20185_();
        double dy = stalkingTarget.m_123342_() - m_20186_();
        double dz = stalkingTarget.m_123343_() + 0.5 - m_20189_();
        return dx * dx + dy * dy + dz * dz <= 2.25 * 2.25 || m_21573_().m_26571_();
    }

    public BlockPos findStalkingPosition(Player player, int minDistance, int maxDistance,
            int candidateCount, boolean escapeFromVisiblePlayer) {
        // Same as the full overload with a reachable navigation path required.
        return findStalkingPosition(player, minDistance, maxDistance, candidateCount, escapeFromVisiblePlayer, true);
    }

    /**
     * Samples random points on a ring around the player and keeps the best-scoring standable spot,
     * or returns null if none qualify.
     */
    public BlockPos findStalkingPosition(Player player, int minDistance, int maxDistance,
            int candidateCount, boolean escapeFromVisiblePlayer, boolean requireNavigationPath) {
        if (player == null || m_9236_().f_46443_) {
            return null;
        }
        // Example: asking for 5 candidates on a 5..6 ring gives 12 candidates on an 8..10 ring.
        int candidates = Math.max(12, candidateCount);
        // Keep the ring at least 8 blocks out and 2 blocks wide.
        int minR = Math.max(8, minDistance);
        int maxR = Math.max(minR + 2, maxDistance);
        Vec3 eye = player.m_146892_();
        Vec3 look = player.m_20154_().m_82541_();
        BlockPos best = null;
        double bestScore = -Double.MAX_VALUE;

        // Random points on a ring around the player; only loaded columns count.
        for (int i = 0; i < candidates; i++) {
            double angle = f_19796_.m_188500_() * Math.PI * 2.0;
            double radius = minR + f_19796_.m_188500_() * (maxR - minR);
            int x = Mth.m_14107_(player.m_20185_() + Math.cos(angle) * radius);
            int z = Mth.m_14107_(player.m_20189_() + Math.sin(angle) * radius);
            // A column is tested for loading at the entity's own Y; unloaded columns are skipped.
            if (!m_9236_().m_46805_(new BlockPos(x, m_20183_().m_123342_(), z))) {
                continue;
            }

            // This heightmap ignores leaves, so under a tree the candidate is the first open block
            // above the ground, not on top of the canopy.
            int surfaceY = m_9236_().m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z);
            BlockPos feet = new BlockPos(x, surfaceY, z);

            // The feet must pass the m_6857_ bounds check, lie above m_141937_() and lie at least
            // 2 below m_151558_().
            if (!m_9236_().m_6857_().m_61937_(feet)
                    || feet.m_123342_() <= m_9236_().m_141937_() || feet.m_123342_() >= m_9236_().m_151558_() - 2) {
                continue;
            }
            BlockState body = m_9236_().m_8055_(feet);
            // The feet block must hold no fluid and pass m_60795_, and the block below must pass
            // m_280296_.
            if (!body.m_60819_().m_76178_() || !body.m_60795_()
                    || !m_9236_().m_8055_(feet.m_7495_()).m_280296_()) {
                continue;
            }
            // His current bounding box is moved onto the block's center, and the spot is kept only
            // if that box passes m_45756_.
            AABB candidateBox = m_20191_().m_82386_(feet.m_123341_() + 0.5 - m_20185_(),
                    feet.m_123342_() - m_20186_(), feet.m_123343_() + 0.5 - m_20189_());
            if (!m_9236_().m_45756_(this, candidateBox)) {
                continue;
            }

            // The aim point is at most 1 block above the feet (0.55 of his height), so sight is
            // tested against his body rather than his feet.
            Vec3 targetPoint = new Vec3(feet.m_123341_() + 0.5, feet.m_123342_() + Math.min(1.0, m_20206_() * 0.55),
                    feet.m_123343_() + 0.5);
            Vec3 toCandidate = targetPoint.m_82546_(eye);
            double length = toCandidate.m_82553_();
            if (length < 1.0E-3) {
                continue;
            }
            Vec3 direction = toCandidate.m_82490_(1.0 / length);
            // 1 means straight ahead of the player's look and -1 straight behind; the 0.12
            // threshold treats points more than about 83 degrees off the look as outside view.
            double dot = Mth.m_14008_(look.m_82526_(direction), -1.0, 1.0);

            // FOV is only one factor; obstructed line also counts as hidden.
            boolean outsideFov = dot <= 0.12;
            HitResult blocked = m_9236_().m_45547_(new ClipContext(
                    eye, targetPoint, ClipContext.Block.COLLIDER,
                    ClipContext.Fluid.NONE, this));
            // A hit counts only if it is clearly before the aim point (0.25 of slack on squared
            // distances), so a hit at the candidate itself does not count as cover.
            boolean blockedLine = blocked.m_6662_() == HitResult.Type.BLOCK
                    && blocked.m_82450_().m_82557_(eye) + 0.25 < eye.m_82557_(targetPoint);

            // Counts the five sides other than down whose block has the f_13035_ tag or a
            // non-empty collision shape, for up to 5 × 9 = 45 points.
            int cover = 0;
            for (Direction side : Direction.values()) {
                if (side == Direction.DOWN) {
                    continue;
                }
                BlockPos neighbor = feet.m_121945_(side);
                BlockState neighborState = m_9236_().m_8055_(neighbor);
                if (neighborState.m_204336_(BlockTags.f_13035_)
                        || !neighborState.m_60812_(m_9236_(), neighbor).m_83281_()) {
                    cover++;
                }
            }
            // Block light 0 adds 30 points; 12 or more adds nothing.
            int blockLight = m_9236_().m_46803_(feet);

            // Reachability is the most expensive check, so it runs last.
            if (requireNavigationPath) {
                // The path must reach the spot within accuracy 1; this runs after the cheaper
                // checks, and a failure skips the candidate.
                Path path = m_21573_().m_7864_(feet, 1);
                if (path == null || !path.m_77403_()) {
                    continue;
                }
            }

            // Example: blocked 95 + outside view 42 + behind at dot -0.5 18 + two cover 18 + light
            // 4 gives 20, minus 3 blocks off the middle 1.35, plus escape 7.5, is 199.15 before
            // jitter.
            double score = 0.0;
            if (blockedLine) {
                score += 95.0;
            }
            if (outsideFov) {
                score += 42.0;
            }
            if (dot < -0.2) {
                score += 18.0;
            }
            // Cover and darkness favour a spot; distance from the middle of
            // the ring counts against it.
            score += cover * 9.0 + Math.max(0, 12 - blockLight) * 2.5;
            double preferredDistance = (minR + maxR) * 0.5;
            score -= Math.abs(radius - preferredDistance) * 0.45;
            if (escapeFromVisiblePlayer) {
                score += Math.max(0.0, -dot) * 15.0;
            }
            // The jitter is below 0.25, so it only breaks near ties.
            score += f_19796_.m_188500_() * 0.25;
            if (score > bestScore) {
                bestScore = score;
                best = feet.m_7949_();
            }
        }
        return best;
    }

    // Before the fog: drift toward the player, vanishing when they come
    // within 18 blocks or keep seeing him for too long.
    private void preFogBehavior(long now) {
        // Decisions are spaced 20 ticks apart, but lastDecision is set only once a player is
        // found, so without one the check repeats every tick.
        if (now - lastDecision < 20L) {
            return;
        }

        Player nearest = nearestPlayer(FogConfig.STALK_DISTANCE.get() + 20.0);
        if (nearest == null) {
            return;
        }
        lastDecision = now;

        // Command-spawned ones never vanish on their own.
        boolean staged = getPersistentData().m_128471_("thefog_command_spawn");
        if (!staged) {
            // Coming within 18 blocks removes him.
            if (m_20280_(nearest) < 18.0 * 18.0) {
                m_146870_();
                return;
            }
            if (this.m_21574_().m_148306_(nearest)) {
                // The counter rises once per decision, so about 26 consecutive visible decisions,
                // roughly 520 ticks, remove him.
                if (++visibleDecisions > 25) {
                    m_146870_();
                    return;
                }
            } else {
                visibleDecisions = 0;
            }
        }

        // 42% of decisions walk toward the player at 0.58; of the rest 45% stop (about 26%
        // overall), and the remaining ones leave any current path running.
        if (f_19796_.m_188501_() < 0.42F) {
            followGoal(nearest.m_20182_(), 0.58, now, "pre-fog", 2.0);
        } else if (f_19796_.m_188501_() < 0.45F) {
            m_21573_().m_26573_();
        }
    }

    // After the fog came. Chase / handle sight / lose sight / investigate / search / prowl
    private void postFogBehavior(long now) {
        ServerLevel level = (ServerLevel) m_9236_();
        Player trackedTarget = trackedPlayerId != null ? level.m_46003_(trackedPlayerId) : null;
        Player nearbyPlayer = nearestPlayer(96);

        // A valid tracked player in this level within 96 blocks is kept; otherwise the nearest
        // player within 96 blocks is taken.
        Player target = validHuntTarget(trackedTarget, level)
                && !(trackedTarget.m_20280_(this) > 96.0 * 96.0)
                ? trackedTarget : nearbyPlayer;
        // Example: tracked at 30 blocks and another player at 23 gives 7 ≥ 6, so he switches; at
        // 25 the gap is 5 and he keeps the tracked one.
        if (target != null && nearbyPlayer != null && nearbyPlayer != target
                && shouldSwitchToCloserTarget(target.m_20280_(this),
                nearbyPlayer.m_20280_(this), 6.0)) {
            target = nearbyPlayer;
        }

        // With no target, the breaker and the detour are dropped and he falls back to memory.
        if (target == null) {
            breach.clear();
            dropDetour();
            m_6710_(null);
            setRunning(false);
            huntFromMemory(now);
            return;
        }

        // Walking around an obstacle comes first; breaching is the fallback.
        if (walkAround(now, target)) {
            maybeFakePlayer(level, target);
            return;
        }

        // The breaker owns this tick while it is working.
        if (breach.tick(target)) {
            return;
        }

        // A hiding flag in the player's persistent data changes how a seen player is treated.
        boolean hidden = target.getPersistentData().m_128471_("thefog_hiding");
        // Sight requires the sensing check and a distance of 80 blocks or less.
        boolean seen = this.m_21574_().m_148306_(target)
                && m_20280_(target) <= 80.0 * 80.0;
        if (seen) {
            recordSighting(target, now);
            m_21563_().m_24960_(target, 30.0F, 30.0F);
            // A hiding player is usually only prowled around; aggression
            // raises the chance that he charges anyway. The roll is made
            // only until he commits to prowling, which then holds.
            if (hidden && (plannedMode.equals("prowl") || f_19796_.m_188500_() > 0.1 + 0.4 * FogConfig.AGGRESSION.get())) {
                m_6710_(null);
                setRunning(false);
                // Pattern coherence: once we've committed to prowling, let
                // navigation finish instead of reissuing a new destination
                // every cadence.
                if (!plannedMode.equals("prowl")
                        || pathInvalid(plannedGoal == null ? target.m_20182_() : plannedGoal, 2.0)
                        || stuckPlan) {
                    lastProwlRepathTick = now;
                    prowlAroundMemory(now, target);
                }
            } else {
                // Charging: the player becomes the combat target and he runs when rushing or
                // farther than 6 blocks (36 squared).
                m_6710_(target);
                double distanceSq = m_20280_(target);
                setRunning(rushTicks > 0 || distanceSq > 36.0);
                // Speed grows with distance; a rush after a scream
                // multiplies it.
                double distance = Math.sqrt(distanceSq);
                // Example: 20 blocks away gives 1.06 + 14 × 0.012 = 1.228, and 1.78 during a rush;
                // the largest value, 1.32 × 1.45 = 1.914, stays under the 1.92 cap.
                double baseSpeed = 1.06 + Math.min(0.26, Math.max(0.0, distance - 6.0) * 0.012);
                followGoal(target.m_20182_(), Math.min(1.92, baseSpeed * (rushTicks > 0 ? 1.45 : 1.0)),
                        now, "chase:" + target.m_20148_(), m_20205_() * 1.1 + 1.6);
                attackIfInRange(now, target);
            }
        } else {
            breach.clear();
            m_6710_(null);
            setRunning(false);
            // The tree ambush is tried only for a player who is not hiding, with a memory at least
            // 40 ticks old, and no more than once per 100 ticks through a persistent-data key.
            if (!hidden && memoryValid && now - lastSeenPlayerTick >= 40L
                    && now >= getPersistentData().m_128454_("fog_lost_tree_retry")) {
                getPersistentData().m_128356_("fog_lost_tree_retry", now + 100L);
                if (FogTreeAmbush.recoverLost(this, target)) {
                    lastMemoryRepathTick = now;
                    return;
                }
            }
            huntFromMemory(now);
        }

        // Stuck detection and fake players run only on this chase and search path; when walkAround
        // holds the floor it calls maybeFakePlayer itself.
        detectStuck(now);
        maybeFakePlayer(level, target);
    }

    // ===== Walk-around: find a route past an obstacle before breaking it. =====
    private int airborneDecisionTicks;

    private long verdictTick = Long.MIN_VALUE / 4;
    private long detourCheckTick;
    private long detourStuckTick;
    // After the detour stalls twice, walk-around stands down until this tick.
    private long routeBlockedUntil = Long.MIN_VALUE / 4;
    private Vec3 detourStuckPos;
    /**
     * Consecutive detour stalls; two abandon the detour.
     */
    private int detourStalls;

    /**
     * Count of detours adopted, exposed through detourPlanCount.
     */
    private int detourPlans;
    /**
     * One of "none", "stuck", "breach" or "walk", set by walkAround and read through routeState().
     */
    private String routeState = "none";

    public String routeState() { return routeState; }

    public FogBlockBreaking breach() { return breach; }
    public int detourPlanCount() { return detourPlans; }
    public boolean followingDetour() { return detour != null; }

    // Only unwinds navigation adopted by the detour — normal chase goals
    // may be independently in flight.
    private void dropDetour() {
        // Navigation is stopped only if its active path is still the detour object, so a chase
        // path set elsewhere is left alone.
        if (detour != null && m_21573_().m_26570_() == detour) {
            m_21573_().m_26573_();
        }
        detour = null;
        detourStalls = 0;
    }

    // Returns true while walk-around has the floor (nothing else may path).
    private boolean walkAround(long now, Player target) {
        PathNavigation navigation = this.m_21573_();
        if (detour == null) {
            // Walk-around recently stalled; leave it to the breaker for now.
            if (now < routeBlockedUntil) {
                routeState = "stuck";
                return false;
            }
            // Walk-around is only considered while there is an obstacle to get past.
            BlockPos observedObstacle = breach.active()
                    ? breach.anchor() : breach.findObstacle(target);
            if (observedObstacle == null) {
                routeState = "none";
                return false;
            }
            // A route check for the same obstacle and target is reused for 20 ticks.
            boolean verdictFresh = now - verdictTick < ROUTE_RECHECK_TICKS
                    && verdictTarget != null && verdictTarget.m_123314_(target.m_20183_(), 2.0)
                    && observedObstacle.equals(verdictObstacle);
            if (verdictFresh) {
                return false;
            }
            // Do not plan from mid-air; wait up to ten ticks to land.
            if (!m_20096_() && !m_20069_() && !m_20077_() && !breach.active()
                    && ++airborneDecisionTicks <= 10) {
                return true;
            }
            airborneDecisionTicks = 0;
            Path detourPath = planDetour(target);
            // The verdict is recorded whether or not a route was found.
            verdictTick = now;
            verdictTarget = target.m_20183_();
            verdictObstacle = observedObstacle;
            if (detourPath == null) {
                routeState = "breach";
                return false;
            }
            adoptDetour(detourPath, target, now);
        } else {
            double range = m_20205_() * 1.1 + 1.6;
            // The detour ends once the target is within melee reach, or once it has finished with
            // no obstacle left in the way.
            if (m_20280_(target) <= range * range
                    || detour.m_77392_() && breach.findObstacle(target) == null) {
                dropDetour();
                routeState = "none";
                return false;
            }
            // Replan when the target moved or the path broke; otherwise
            // check every 40 ticks. Only with footing.
            boolean targetMoved = !detourTarget.m_123314_(target.m_20183_(), 2.0);
            // Broken if navigation holds another path, the detour has finished, the navigation's
            // m_26577_ check holds, or blockedAhead finds a blocked node.
            boolean pathBroken = navigation.m_26570_() != detour || detour.m_77392_()
                    || navigation.m_26577_() || blockedAhead(detour);
            // Checks need footing; when neither moved nor broken, the 40-tick refresh only resets
            // the check time and keeps the same detour.
            if ((targetMoved || pathBroken || now - detourCheckTick >= ROUTE_REFRESH_TICKS)
                    && (m_20096_() || m_20069_() || m_20077_())) {
                detourCheckTick = now;
                if (targetMoved || pathBroken) {
                    navigation.m_26573_();
                    Path detourPath = planDetour(target);
                    if (detourPath == null) {
                        // No route any more: hand over to the breaker.
                        detour = null;
                        verdictTick = now;
                        verdictTarget = target.m_20183_();
                        // The verdict stores the current obstacle so the 20-tick reuse applies to
                        // this failure.
                        verdictObstacle = breach.findObstacle(target);
                        routeState = "breach";
                        return false;
                    }
                    adoptDetour(detourPath, target, now);
                }
            }
            // Stall check every 20 ticks; only real movement resets the
            // stall count, so two stalls in a row abandon the detour.
            if (now - detourStuckTick >= 20L) {
                // The first sample counts as movement; 0.0144 is 0.12 blocks squared.
                double moved = detourStuckPos == null ? 1.0 : m_20182_().m_82557_(detourStuckPos);
                detourStuckTick = now;
                detourStuckPos = m_20182_();
                if (moved < 0.0144 && !isAttacking() && !isStunned()) {
                    // The first stall replans on the spot; the second drops the detour and blocks
                    // walk-around for 100 ticks.
                    if (++detourStalls >= 2) {
                        dropDetour();
                        routeBlockedUntil = now + ROUTE_STUCK_BLOCK_TICKS;
                        routeState = "stuck";
                        return false;
                    }
                    navigation.m_26573_();
                    Path detourPath = planDetour(target);
                    if (detourPath == null) {
                        detour = null;
                        routeState = "breach";
                        return false;
                    }
                    int stalls = detourStalls;
                    adoptDetour(detourPath, target, now);
                    detourStalls = stalls; // budget survives the re-plan
                } else {
                    detourStalls = 0;
                }
            }
        }
        // The breaker is cleared on every walking tick so breaking and the detour never run
        // together.
        breach.clear();
        routeState = "walk";
        // Keep watching and attacking the player while walking the detour.
        boolean seesTarget = this.m_21574_().m_148306_(target);
        if (seesTarget) {
            recordSighting(target, now);
            m_21563_().m_24960_(target, 30.0F, 30.0F);
            m_6710_(target);
        }
        // Same speed formula as the chase, but set on the navigation directly without followGoal's
        // smoothing.
        double distance = Math.sqrt(m_20280_(target));
        double baseSpeed = 1.06 + Math.min(0.26, Math.max(0.0, distance - 6.0) * 0.012);
        setRunning(rushTicks > 0 || distance > 6.0);
        navigation.m_26517_(Math.min(1.92, baseSpeed * (rushTicks > 0 ? 1.45 : 1.0)));
        if (seesTarget) {
            attackIfInRange(now, target);
        }
        return true;
    }

    /**
     * Makes the path active and resets the stall and refresh clocks to this tick.
     */
    private void adoptDetour(Path detourPath, Player target, long now) {
        detour = detourPath;
        detourTarget = target.m_20183_();
        detourCheckTick = now;
        detourStuckTick = now;
        detourStuckPos = m_20182_();
        detourStalls = 0;
        detourPlans++;
        // Keep throttle bookkeeping coherent: when the detour dies the
        // chase must replan immediately, not think a path is in flight.
        plannedGoal = target.m_20182_();
        // "detour" matches no chase mode, so once the detour ends the next followGoal call counts
        // the goal as moved.
        plannedMode = "detour";
        // The detour runs at no less than speed 1.0.
        m_21573_().m_26536_(detourPath, Math.max(1.0, smoothPathSpeed));
    }

    // Plans a route to the target that avoids closed wooden doors.
    private Path planDetour(Player target) {
        PathNavigation navigation = this.m_21573_();
        // Closed wooden doors are made impassable for this one plan only.
        float saved = this.m_21439_(BlockPathTypes.DOOR_WOOD_CLOSED);
        if (navigation.m_26570_() != null) {
            navigation.m_26573_();
        }
        this.m_21441_(BlockPathTypes.DOOR_WOOD_CLOSED, -1.0F);
        Path route;
        try {
            // Planned toward the target's block with accuracy 1, after any current path has been
            // stopped.
            route = navigation.m_7864_(target.m_20183_(), 1);
        } finally {
            this.m_21441_(BlockPathTypes.DOOR_WOOD_CLOSED, saved);
        }
        if (route == null || !route.m_77403_()) {
            return null;
        }
        Node terminal = route.m_77395_();
        // The route must end within a 4.0 squared-distance bound of the target's block, otherwise
        // it is treated as having no way through.
        if (terminal == null || terminal.m_77288_().m_123331_(target.m_20183_()) > 4.0) {
            return null;
        }
        // Reject routes far longer than the straight line, and any route
        // through a closed door.
        double direct = Math.sqrt(m_20280_(target));
        // Example: a target 10 blocks away allows at most 78 nodes.
        if (route.m_77398_() > direct * 3.0 + 48.0) {
            return null;
        }
        // Nodes are checked against the blocks now in the world, so a door closed after planning
        // also rejects the route.
        for (int i = 0; i < route.m_77398_(); i++) {
            BlockPos node = route.m_77396_(i);
            BlockState state = m_9236_().m_8055_(node);
            if (state.m_60734_() instanceof DoorBlock && !state.m_61143_(DoorBlock.f_52727_)) {
                return null;
            }
        }
        return route;
    }

    // Checks the next few nodes of the route for unloaded chunks, closed
    // doors or solid blocks.
    private boolean blockedAhead(Path path) {
        // Looks at the current node and the four after it, stopping at the end of the path.
        int end = Math.min(path.m_77398_(), path.m_77399_() + 5);
        for (int i = path.m_77399_(); i < end; i++) {
            BlockPos node = path.m_77396_(i);
            if (!m_9236_().m_46805_(node)) {
                return true;
            }
            BlockState feet = m_9236_().m_8055_(node);
            BlockState head = m_9236_().m_8055_(node.m_7494_());
            if (feet.m_60734_() instanceof DoorBlock && !feet.m_61143_(DoorBlock.f_52727_)) {
                return true;
            }
            // A feet block blocks only with a non-empty collision shape that also passes m_60838_;
            // a head block blocks on m_60838_ alone.
            if (!feet.m_60812_(m_9236_(), node).m_83281_()
                    && feet.m_60838_(m_9236_(), node)) {
                return true;
            }
            if (head.m_60838_(m_9236_(), node.m_7494_())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Samples the position every 20 ticks; the first sample only records it.
     */
    private void detectStuck(long now) {
        if (now - lastStuckCheckTick < 20L) {
            return;
        }
        boolean firstLiveSample = lastStuckCheckTick == Long.MIN_VALUE / 4;
        lastStuckCheckTick = now;
        if (firstLiveSample) {
            lastStuckX = m_20185_();
            lastStuckY = m_20186_();
            lastStuckZ = m_20189_();
            return;
        }
        double moved = m_20275_(lastStuckX, lastStuckY, lastStuckZ);
        lastStuckX = m_20185_();
        lastStuckY = m_20186_();
        lastStuckZ = m_20189_();

        // A stall is a sample in which navigation is still in progress (m_26572_) but he moved no
        // more than 0.12 blocks and was not attacking, breaching, screaming or stunned.
        if (m_21573_().m_26572_() && !(moved > 0.0144)
                && !isAttacking() && !isBreaching() && !isScreaming() && !isStunned()) {
            if (++stalledChecks >= 2) {
                stalledChecks = 0;
                stuckPlan = true;
                nextPlanTick = now;
                m_21573_().m_26573_();
                // Escape spot within 8 blocks from up to 4 tries; stuckPlan and nextPlanTick set
                // just above make followGoal plan it at once.
                BlockPos escape = findSearchSpot(m_20183_(), 8, 4);
                if (escape != null) {
                    followGoal(new Vec3(escape.m_123341_() + 0.5, escape.m_123342_(), escape.m_123343_() + 0.5),
                            1.0, now, "escape", 1.0);
                }
            }
        } else {
            stalledChecks = 0;
        }
    }

    /**
     * Refreshes this entity's memory and writes the same sighting to the world data for other
     * instances.
     */
    private void recordSighting(Player target, long now) {
        trackedPlayerId = target.m_20148_();
        lastSeenX = target.m_20185_();
        lastSeenY = target.m_20186_();
        lastSeenZ = target.m_20189_();
        lastSeenVX = target.m_20184_().f_82479_;
        lastSeenVY = target.m_20184_().f_82480_;
        lastSeenVZ = target.m_20184_().f_82481_;
        lastSeenPlayerTick = now;
        memoryValid = true;
        // Share the sighting through the world data.
        FogWorldData data = FogWorldData.get(m_9236_().m_7654_());
        data.recordHunt(target.m_20148_(), lastSeenX, lastSeenY, lastSeenZ,
                lastSeenVX, lastSeenVY, lastSeenVZ, now);
    }

    private void huntFromMemory(long now) {
        // Without an own memory, borrow the nearest shared one.
        if (!memoryValid) {
            pullSharedMemory(now);
        }
        if (!memoryValid) {
            // Without any memory: one decision per INSPECTION_INTERVAL ticks, and 35% of them
            // wander nearby.
            if (now - lastDecision < FogConfig.INSPECTION_INTERVAL.get()) {
                return;
            }
            lastDecision = now;
            if (f_19796_.m_188501_() < 0.35F) {
                wanderNearSelf(now);
            }
            return;
        }

        if (trackedPlayerId != null) {
            Player trackedTarget = m_9236_().m_46003_(trackedPlayerId);
            // Seeing the tracked player again refreshes the memory before its age is checked.
            if (trackedTarget != null && trackedTarget.m_6084_() && !trackedTarget.m_5833_()
                    && !trackedTarget.m_7500_() && m_21574_().m_148306_(trackedTarget)) {
                recordSighting(trackedTarget, now);
            }
        }
        long age = now - lastSeenPlayerTick;
        // Expired memory is dropped, and the next call tries the shared memory again.
        if (age > FogConfig.HUNT_MEMORY_EXPIRE.get()) {
            memoryValid = false;
            doorTarget = null;
            return;
        }
        Vec3 seen = new Vec3(lastSeenX, lastSeenY, lastSeenZ);
        double memoryDistanceSq = m_20275_(seen.f_82479_, seen.f_82480_, seen.f_82481_);
        // Farther than 4 blocks from the remembered spot he walks there at 1.05.
        if (memoryDistanceSq > 4.0 * 4.0) {
            followGoal(seen, 1.05, now, "memory", 2.0);
            lastMemoryRepathTick = now;
            doorTarget = null; // walking, not breaking, this cycle
            return;
        }

        // Arrived: search where the player's last velocity would have taken
        // them, then around the last seen spot. A still-valid search path
        // is kept.
        boolean keepPath = m_21573_().m_26572_()
                && !pathInvalid(plannedGoal == null ? seen : plannedGoal, 2.0) && !stuckPlan;
        if (keepPath) {
            return;
        }
        if (now < nextPlanTick) {
            return;
        }
        lastMemoryRepathTick = now;

        // Example: age 60 gives 3; with a velocity x of 0.2 the predicted spot lies 0.6 blocks
        // further on x. Ages beyond 200 are capped, and vertical travel is at least -1.
        double seconds = Math.min(age, 200L) * 0.05;
        Vec3 predicted = seen.m_82520_(lastSeenVX * seconds, Math.max(-1.0, lastSeenVY * seconds), lastSeenVZ * seconds);
        BlockPos predictedSpot = new BlockPos(Mth.m_14107_(predicted.f_82479_), Mth.m_14107_(predicted.f_82480_), Mth.m_14107_(predicted.f_82481_));
        // Search within 14 blocks of the predicted spot with 3 tries, then within 18 blocks of the
        // seen spot with 5 tries.
        BlockPos destination = findSearchSpot(predictedSpot, 14, 3);
        if (destination == null) {
            destination = findSearchSpot(new BlockPos(Mth.m_14107_(seen.f_82479_), Mth.m_14107_(seen.f_82480_), Mth.m_14107_(seen.f_82481_)), 18, 5);
        }
        if (destination != null) {
            followGoal(new Vec3(destination.m_123341_() + 0.5, destination.m_123342_(), destination.m_123343_() + 0.5),
                    0.85, now, "search", 2.0);
        } else if (f_19796_.m_188501_() < 0.4F) {
            wanderNearSelf(now);
        }
    }

    // Takes over the nearest unexpired hunt memory from the world data,
    // unless that player is no longer a valid target.
    private void pullSharedMemory(long now) {
        if (m_9236_().f_46443_) {
            return;
        }
        FogWorldData data = FogWorldData.get(m_9236_().m_7654_());
        // Takes the shared memory nearest this entity that is no older than HUNT_MEMORY_EXPIRE.
        FogWorldData.HuntMemory shared = data.nearestHunt(m_20185_(), m_20186_(), m_20189_(),
                now, FogConfig.HUNT_MEMORY_EXPIRE.get());
        if (shared == null) {
            return;
        }
        Player online = m_9236_().m_46003_(shared.playerId());
        // A memory of an offline player is accepted; only a present player who is creative, a
        // spectator or dead is refused.
        if (online != null && (online.m_7500_() || online.m_5833_() || !online.m_6084_())) {
            return;
        }
        trackedPlayerId = shared.playerId();
        lastSeenX = shared.x();
        lastSeenY = shared.y();
        lastSeenZ = shared.z();
        lastSeenVX = shared.vx();
        lastSeenVY = shared.vy();
        lastSeenVZ = shared.vz();
        lastSeenPlayerTick = shared.tick();
        memoryValid = true;
    }

    // Prowl near the remembered position, or the player's current one.
    private void prowlAroundMemory(long now, Player target) {
        Vec3 anchor = memoryValid ? new Vec3(lastSeenX, lastSeenY, lastSeenZ) : target.m_20182_();
        BlockPos probe = new BlockPos(Mth.m_14107_(anchor.f_82479_), Mth.m_14107_(anchor.f_82480_), Mth.m_14107_(anchor.f_82481_));
        // A spot within 10 blocks, with 3 tries because findSearchSpot tries at least three times.
        BlockPos spot = findSearchSpot(probe, 10, 2);
        if (spot != null) {
            followGoal(new Vec3(spot.m_123341_() + 0.5, spot.m_123342_(), spot.m_123343_() + 0.5),
                    0.60, now, "prowl", 2.0);
        }
    }

    private void wanderNearSelf(long now) {
        // A valid path still in progress is kept, so wandering does not reissue a goal on every
        // decision.
        boolean keepPath = m_21573_().m_26572_()
                && !pathInvalid(plannedGoal == null ? m_20182_() : plannedGoal, 2.0) && !stuckPlan;
        if (keepPath) {
            return;
        }
        BlockPos center = m_20183_();
        BlockPos spot = findSearchSpot(center, 12, 4);
        if (spot != null) {
            followGoal(new Vec3(spot.m_123341_() + 0.5, spot.m_123342_(), spot.m_123343_() + 0.5),
                    0.60, now, "prowl", 2.0);
        }
    }

    /**
     * Returns a random reachable standing spot near center, or null after the tries run out.
     */
    private BlockPos findSearchSpot(BlockPos center, int range, int tries) {
        for (int i = 0; i < Math.max(3, tries); i++) {
            // Offsets are uniform in -range..range; for range 14 that is nextInt(29) - 14.
            int x = center.m_123341_() + f_19796_.m_188503_(range * 2 + 1) - range;
            int z = center.m_123343_() + f_19796_.m_188503_(range * 2 + 1) - range;
            if (!m_9236_().m_46805_(new BlockPos(x, m_20183_().m_123342_(), z))) {
                continue;
            }
            int topY = m_9236_().m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z);
            // The scan starts 3 below the surface height or 3 below the center, whichever is
            // higher, and goes up 7 blocks.
            BlockPos top = new BlockPos(x, Math.max(topY - 3, center.m_123342_() - 3), z);
            BlockPos computed = null;
            for (int yOff = 0; yOff <= 6; yOff++) {
                BlockPos candidate = top.m_6630_(yOff);
                // A spot needs an m_60795_ block with no fluid, a floor that passes m_280296_, and
                // an m_60795_ block above it.
                if (m_9236_().m_8055_(candidate).m_60795_()
                        && m_9236_().m_8055_(candidate.m_7495_()).m_280296_()
                        && m_9236_().m_8055_(candidate.m_7494_()).m_60795_()
                        && m_9236_().m_8055_(candidate).m_60819_().m_76178_()) {
                    computed = candidate;
                    break;
                }
            }
            if (computed != null) {
                // The path must reach the spot exactly (accuracy 0).
                Path path = m_21573_().m_7864_(computed, 0);
                if (path != null && path.m_77403_()) {
                    return computed.m_7949_();
                }
            }
        }
        return null;
    }

    private void attackIfInRange(long now, Player target) {
        // Example: a width of 0.6 gives a reach of 2.26 blocks.
        double reach = m_20205_() * 1.1 + 1.6;
        if (m_20280_(target) > reach * reach) {
            return;
        }
        if (now - lastAttackTick < ATTACK_DURATION) {
            return;
        }
        // The clear-melee check comes before the cooldown is spent, so a blocked swing can be
        // retried on the next tick.
        if (!FogCombatRules.clearMelee(this, target)) {
            return;
        }
        lastAttackTick = now;
        // The attack cooldown is spent even when the target is enclosed.
        if (FogEnclosure.closed(target)) {
            return;
        }
        startAttack();
        // The hit uses the value of the f_22281_ attribute and the devoured damage source.
        float damage = (float) m_21133_(Attributes.f_22281_);
        target.m_6469_(FogDamageSources.devoured(m_9236_(), this), damage);
    }

    // Finds the nearest closed door, walks up to it and breaks it after
    // three swings.
    private void huntNearbyDoor(long now, Player target) {
        // Walking to a door or breaking it sets lastDoorAction; while he swings at a door it stays
        // unchanged, so the call runs each tick and swings every 8 ticks.
        if (now - lastDoorAction < 60L) {
            return;
        }

        BlockPos search = doorTarget != null ? doorTarget : m_20183_();
        BlockPos found = null;
        double bestDist = Double.MAX_VALUE;

        // A previously picked door is rescanned with a tight radius.
        int radius = doorTarget != null ? 2 : 8;
        // A 17 × 4 × 17 block volume at radius 8, or 5 × 4 × 5 around a chosen door, keeping the
        // nearest closed door within 24 blocks.
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dy = -1; dy <= 2; dy++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    BlockPos pos = search.m_7918_(dx, dy, dz);
                    BlockState state = m_9236_().m_8055_(pos);
                    if (state.m_60734_() instanceof DoorBlock && !state.m_61143_(DoorBlock.f_52727_)) {
                        double d = m_20275_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
                        if (d < bestDist && d < 24.0 * 24.0) {
                            bestDist = d;
                            found = pos.m_7949_();
                        }
                    }
                }
            }
        }

        if (found == null) {
            doorTarget = null;
            doorBreakProgress = 0;
            return;
        }

        // A different door starts over with no swings.
        if (!found.equals(doorTarget)) {
            doorTarget = found;
            doorBreakProgress = 0;
        }

        double d = m_20275_(found.m_123341_() + 0.5, found.m_123342_(), found.m_123343_() + 0.5);
        // 5.76 is 2.4 blocks squared; farther away he walks to the door and tries again on the
        // next call.
        if (d > 5.76) {
            followGoal(new Vec3(found.m_123341_() + 0.5, found.m_123342_(), found.m_123343_() + 0.5),
                    1.00, now, "door", 1.5);
            lastDoorAction = now;
            return;
        }

        // At the door: stop and swing, one swing every 8 ticks.
        m_21573_().m_26573_();
        if (now - lastDoorSwingTick >= 8L) {
            lastDoorSwingTick = now;
            doorBreakProgress++;
            m_6674_(InteractionHand.MAIN_HAND);
        }

        // Three swings 8 ticks apart break the door after about 16 to 24 ticks at it.
        if (doorBreakProgress >= 3) {
            breakDoor(found);
            doorTarget = null;
            doorBreakProgress = 0;
            lastDoorAction = now;
        }
    }

    private void breakDoor(BlockPos pos) {
        BlockState state = m_9236_().m_8055_(pos);
        if (!(state.m_60734_() instanceof DoorBlock)) return;

        // The other half is above a lower half and below an upper half.
        BlockPos other = state.m_61143_(DoorBlock.f_52730_) == DoubleBlockHalf.LOWER ? pos.m_7494_() : pos.m_7495_();

        // Both halves are passed to m_46961_ with false; the second only if it is still a door.
        m_9236_().m_46961_(pos, false);
        BlockState otherState = m_9236_().m_8055_(other);
        if (otherState.m_60734_() instanceof DoorBlock) {
            m_9236_().m_46961_(other, false);
        }
    }

    private void maybeFakePlayer(ServerLevel level, Player near) {
        boolean fogArrived = FogWorldData.get(level.m_7654_()).fogCame();
        // Requires the fog, a positive fake-player limit and a random roll within
        // FAKE_PLAYER_CHANCE on each call.
        if (!fogArrived || FogConfig.MAX_FAKE_PLAYERS.get() <= 0 || f_19796_.m_188500_() > FogConfig.FAKE_PLAYER_CHANCE.get()) {
            return;
        }

        // Fake players copy another online player, so at least two are needed.
        List<ServerPlayer> online = level.m_7654_().m_6846_().m_11314_();
        if (online.size() < 2) return;
        // Counts living fake players within 96 blocks of this player against the limit.
        int existing = level.m_6443_(FakePlayerEntity.class, new AABB(near.m_20183_()).m_82400_(96.0),
                e -> e.m_6084_()).size();
        if (existing >= FogConfig.MAX_FAKE_PLAYERS.get()) return;

        double angle = f_19796_.m_188500_() * Math.PI * 2;
        // Spawn ring 16..38 blocks from the player at the player's own Y; the block must pass
        // m_60795_ and its floor m_280296_.
        double dist = 16 + f_19796_.m_188500_() * 22;
        double x = near.m_20185_() + Math.cos(angle) * dist;
        double z = near.m_20189_() + Math.sin(angle) * dist;
        BlockPos spawnAt = BlockPos.m_274561_(x, near.m_20186_(), z);
        if (!level.m_8055_(spawnAt).m_60795_() || !level.m_8055_(spawnAt.m_7495_()).m_280296_()) return;

        FakePlayerEntity fake = FogEntities.FAKE_PLAYER.get().m_20615_(level);
        if (fake == null) return;

        // The copied player is any online player, which can be the one it appears near.
        ServerPlayer model = online.get(f_19796_.m_188503_(online.size()));
        fake.copyPlayer(model);
        fake.m_7678_(spawnAt.m_123341_() + 0.5, spawnAt.m_123342_(), spawnAt.m_123343_() + 0.5, f_19796_.m_188501_() * 360F, 0.0F);
        fake.setLifetime(200 + f_19796_.m_188503_(300)); // 10-25 sec before dissolving
        level.m_7967_(fake);
    }

    // ===== Helpers =====

    protected Player nearestPlayer(double range) {
        // Only living players who are neither spectators nor creative are returned, so a creative
        // player never counts as near.
        return m_9236_().m_5788_(m_20185_(), m_20186_(), m_20189_(), range,
                p -> p instanceof Player pl && pl.m_6084_() && !pl.m_5833_() && !pl.m_7500_());
    }

    private static boolean validHuntTarget(Player player, Level level) {
        // The player must also be in this very level; a player in another dimension is not a valid
        // target.
        return player != null && player.m_6084_() && !player.m_7500_() && !player.m_5833_()
                && player.m_9236_() == level;
    }

    /** True when the candidate is at least {@code marginBlocks} closer than
     * the current target, given squared distances. Non-finite or negative
     * input never switches.
     */
    public static boolean shouldSwitchToCloserTarget(double currentDistanceSq,
                                                     double candidateDistanceSq,
                                                     double marginBlocks) {
        // Example: current 100 (10 blocks) and candidate 9 (3 blocks) differ by 7 ≥ 6, so the
        // candidate wins.
        return Double.isFinite(currentDistanceSq) && Double.isFinite(candidateDistanceSq)
                && marginBlocks >= 0.0 && currentDistanceSq >= 0.0 && candidateDistanceSq >= 0.0
                && Math.sqrt(currentDistanceSq) - Math.sqrt(candidateDistanceSq) >= marginBlocks;
    }
}
