// Stand-in for net.minecraft.world.entity.Entity: position, rotation, motion with block collision, removal,
// synced data, tags and saving to NBT.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity implements net.minecraft.world.Nameable, net.minecraft.world.level.entity.EntityAccess, net.minecraft.commands.CommandSource {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
    private static final DamageSources DAMAGE_SOURCES = new DamageSources();
    protected final EntityType<?> type;
    protected Level level;
    private int id = ENTITY_COUNTER.incrementAndGet();
    protected UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private float yRot, xRot;
    public double f_19854_, f_19855_, f_19856_; // xo, yo, zo
    public float f_19859_, f_19860_; // yRotO, xRotO
    private Vec3 deltaMovement = Vec3.f_82478_;
    private boolean onGround, noGravity, invisible, invulnerable, sprinting, shiftKeyDown;
    public boolean f_19794_; // noPhysics
    public float f_19789_; // fallDistance
    public int f_19797_; // tickCount
    protected final RandomSource f_19796_ = RandomSource.m_216327_(); // random
    protected final SynchedEntityData f_19804_; // entityData
    private Pose pose = Pose.STANDING;
    private RemovalReason removalReason;
    private final Set<String> tags = new HashSet<>();
    private CompoundTag persistentData;
    private float maxUpStep = 0.6F;
    private Entity vehicle;
    private final List<Entity> passengers = new ArrayList<>();
    private AABB bb;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.f_19804_ = new SynchedEntityData(this);
        m_8097_();
        m_6034_(0, 0, 0);
    }

    /** The level the entity moves to when it is added to one. */
    public void setLevel(Level level) { this.level = level; }

    public EntityType<?> m_6095_() { return type; } // getType

    @Override
    public int m_19879_() { return id; } // getId

    public void m_20234_(int id) { this.id = id; } // setId

    @Override
    public UUID m_20148_() { return uuid; } // getUUID

    public void m_20084_(UUID uuid) { this.uuid = uuid; } // setUUID

    public Level m_9236_() { return level; } // level

    public MinecraftServer m_20194_() { return level == null ? null : level.m_7654_(); } // getServer

    protected void m_8097_() { } // defineSynchedData

    /** Forge: data of mods kept with the entity and saved as ForgeData. */
    public CompoundTag getPersistentData() {
        if (persistentData == null) persistentData = new CompoundTag();
        return persistentData;
    }

    /** Forge: how high the entity steps up without jumping. */
    public float getStepHeight() { return maxUpStep; }

    public void m_274367_(float step) { maxUpStep = step; } // setMaxUpStep

    public Set<String> m_19880_() { return tags; } // getTags

    // --- position and size ---

    public double m_20185_() { return x; } // getX

    public double m_20186_() { return y; } // getY

    public double m_20189_() { return z; } // getZ

    public Vec3 m_20182_() { return new Vec3(x, y, z); } // position

    @Override
    public BlockPos m_20183_() { return BlockPos.m_274561_(x, y, z); } // blockPosition

    public ChunkPos m_146902_() { return new ChunkPos(m_20183_()); } // chunkPosition

    public void m_6034_(double x, double y, double z) { // setPos
        this.x = x;
        this.y = y;
        this.z = z;
        float w = m_20205_() / 2.0F;
        bb = new AABB(x - w, y, z - w, x + w, y + m_20206_(), z + w);
    }

    public void m_146884_(Vec3 pos) { m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_); } // setPos

    public void m_7678_(double x, double y, double z, float yRot, float xRot) { // moveTo
        f_19854_ = x;
        f_19855_ = y;
        f_19856_ = z;
        m_6034_(x, y, z);
        m_146922_(yRot);
        m_146926_(xRot);
        f_19859_ = yRot;
        f_19860_ = xRot;
    }

    public void m_6021_(double x, double y, double z) { m_7678_(x, y, z, yRot, xRot); } // teleportTo

    public void m_6453_(double x, double y, double z, float yRot, float xRot, int steps, boolean teleport) { // lerpTo
        m_6034_(x, y, z);
        m_146922_(yRot);
        m_146926_(xRot);
    }

    @Override
    public AABB m_20191_() { return bb; } // getBoundingBox

    public float m_20205_() { return type == null ? 0.6F : type.m_20678_(); } // getBbWidth

    /**
     * The game gives only living entities a 0.2 by 0.2 sleeping box; here any entity gets the 0.2
     * height and keeps its type's width.
     */
    public float m_20206_() { return type == null ? 1.8F : pose == Pose.SLEEPING ? 0.2F : type.m_20679_(); } // getBbHeight

    public float m_20192_() { return m_20206_() * 0.85F; } // getEyeHeight

    public void m_6210_() { m_6034_(x, y, z); } // refreshDimensions

    public Vec3 m_146892_() { return new Vec3(x, y + m_20192_(), z); } // getEyePosition

    public double m_20188_() { return y + m_20192_(); } // getEyeY

    public double m_20275_(double x, double y, double z) { // distanceToSqr
        double dx = this.x - x, dy = this.y - y, dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double m_20238_(Vec3 v) { return m_20275_(v.f_82479_, v.f_82480_, v.f_82481_); } // distanceToSqr

    public double m_20280_(Entity e) { return m_20275_(e.x, e.y, e.z); } // distanceToSqr

    public float m_20270_(Entity e) { return (float) Math.sqrt(m_20280_(e)); } // distanceTo

    // --- rotation ---

    public float m_146908_() { return yRot; } // getYRot

    public float m_146909_() { return xRot; } // getXRot

    public void m_146922_(float yRot) { this.yRot = yRot; } // setYRot

    /**
     * The game stores any finite pitch unclamped; this stub clamps to -90..90.
     */
    public void m_146926_(float xRot) { this.xRot = Mth.m_14036_(xRot, -90.0F, 90.0F); } // setXRot

    public void m_5616_(float yHeadRot) { } // setYHeadRot

    /**
     * The game's base Entity returns 0 here, not the body yaw.
     */
    public float m_6080_() { return yRot; } // getYHeadRot

    /**
     * The partial tick is ignored; the game interpolates the rotation with it.
     */
    public Vec3 m_20252_(float partialTick) { return m_20171_(xRot, yRot); } // getViewVector

    public Vec3 m_20154_() { return m_20171_(xRot, yRot); } // getLookAngle

    protected final Vec3 m_20171_(float xRot, float yRot) { // calculateViewVector
        float f = xRot * ((float) Math.PI / 180F), g = -yRot * ((float) Math.PI / 180F);
        float h = (float) Math.cos(g), i = (float) Math.sin(g), j = (float) Math.cos(f), k = (float) Math.sin(f);
        return new Vec3(i * j, -k, h * j);
    }

    // --- motion ---

    public Vec3 m_20184_() { return deltaMovement; } // getDeltaMovement

    public void m_20256_(Vec3 v) { deltaMovement = v; } // setDeltaMovement

    public void m_20334_(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); } // setDeltaMovement

    public boolean m_20096_() { return onGround; } // onGround

    public void m_6853_(boolean onGround) { this.onGround = onGround; } // setOnGround

    public boolean m_20068_() { return noGravity; } // isNoGravity

    public void m_20242_(boolean noGravity) { this.noGravity = noGravity; } // setNoGravity

    /** Moves by the vector, stopped by block collision shapes axis by axis (Y first), stepping up low ledges when on the ground. */
    public void m_6478_(MoverType mover, Vec3 motion) { // move
        if (f_19794_) {
            m_6034_(x + motion.f_82479_, y + motion.f_82480_, z + motion.f_82481_);
            return;
        }
        // The game clips Z before X when |z| is larger; here the order is always Y, X, Z, with no
        // block speed factor, world border, block effects or fall damage.
        Vec3 moved = collide(bb, motion);
        boolean blockedSideways = moved.f_82479_ != motion.f_82479_ || moved.f_82481_ != motion.f_82481_;
        if (blockedSideways && (onGround || motion.f_82480_ < 0 && moved.f_82480_ != motion.f_82480_) && maxUpStep > 0) {
            Vec3 up = collide(bb, new Vec3(0, maxUpStep, 0));
            Vec3 across = collide(bb.m_82383_(up), new Vec3(motion.f_82479_, 0, motion.f_82481_));
            Vec3 down = collide(bb.m_82383_(up).m_82383_(across), new Vec3(0, -up.f_82480_, 0));
            Vec3 stepped = up.m_82549_(across).m_82549_(down);
            if (stepped.m_165925_() > moved.m_165925_()) moved = stepped;
        }
        m_6034_(x + moved.f_82479_, y + moved.f_82480_, z + moved.f_82481_);
        boolean hitY = moved.f_82480_ != motion.f_82480_;
        onGround = hitY && motion.f_82480_ < 0;
        if (onGround) f_19789_ = 0;
        else if (moved.f_82480_ < 0) f_19789_ -= (float) moved.f_82480_;
        deltaMovement = new Vec3(moved.f_82479_ != motion.f_82479_ ? 0 : deltaMovement.f_82479_, hitY ? 0 : deltaMovement.f_82480_, moved.f_82481_ != motion.f_82481_ ? 0 : deltaMovement.f_82481_);
    }

    private Vec3 collide(AABB box, Vec3 motion) {
        AABB reach = box.m_82369_(motion);
        List<AABB> blocks = new ArrayList<>();
        for (int bx = Mth.m_14107_(reach.f_82288_) - 1; bx <= Mth.m_14107_(reach.f_82291_) + 1; bx++)
            for (int by = Mth.m_14107_(reach.f_82289_) - 1; by <= Mth.m_14107_(reach.f_82292_) + 1; by++)
                for (int bz = Mth.m_14107_(reach.f_82290_) - 1; bz <= Mth.m_14107_(reach.f_82293_) + 1; bz++) {
                    BlockPos pos = new BlockPos(bx, by, bz);
                    net.minecraft.world.level.block.state.BlockState state = level.m_8055_(pos);
                    for (AABB part : state.m_60812_(level, pos).m_83299_()) blocks.add(part.m_82386_(bx, by, bz));
                    if (this instanceof LivingEntity living && !state.m_60819_().m_76178_() && living.m_203441_(state.m_60819_()) && box.f_82289_ >= by + 0.5 - 1.0E-7)
                        blocks.add(new AABB(bx, by, bz, bx + 1, by + 0.5, bz + 1));
                }
        double dy = motion.f_82480_;
        for (AABB b : blocks) dy = clip(box, b, dy, 1);
        box = box.m_82386_(0, dy, 0);
        double dx = motion.f_82479_;
        for (AABB b : blocks) dx = clip(box, b, dx, 0);
        box = box.m_82386_(dx, 0, 0);
        double dz = motion.f_82481_;
        for (AABB b : blocks) dz = clip(box, b, dz, 2);
        return new Vec3(dx, dy, dz);
    }

    private static double clip(AABB box, AABB b, double d, int axis) {
        double[] lo = { box.f_82288_, box.f_82289_, box.f_82290_ }, hi = { box.f_82291_, box.f_82292_, box.f_82293_ };
        double[] blo = { b.f_82288_, b.f_82289_, b.f_82290_ }, bhi = { b.f_82291_, b.f_82292_, b.f_82293_ };
        for (int i = 0; i < 3; i++) if (i != axis && (hi[i] <= blo[i] + 1.0E-7 || lo[i] >= bhi[i] - 1.0E-7)) return d;
        if (d > 0 && hi[axis] <= blo[axis] + 1.0E-7) return Math.min(d, blo[axis] - hi[axis]);
        if (d < 0 && lo[axis] >= bhi[axis] - 1.0E-7) return Math.max(d, bhi[axis] - lo[axis]);
        return d;
    }

    // --- fluids ---

    public boolean m_20069_() { return level.m_6425_(BlockPos.m_274561_(x, y + 0.1, z)).m_205070_(FluidTags.f_13131_); } // isInWater

    /**
     * The game also counts bubble columns and uses a per-tick flag taken over the whole bounding
     * box; this stub checks water at one block just above the feet.
     */
    public boolean m_20072_() { return m_20069_(); } // isInWaterOrBubble

    public boolean m_20077_() { return level.m_6425_(BlockPos.m_274561_(x, y + 0.1, z)).m_205070_(FluidTags.f_13132_); } // isInLava

    public boolean m_6063_() { return true; } // isPushedByFluid

    // --- state flags ---

    public Pose m_20089_() { return pose; } // getPose

    public void m_20124_(Pose pose) { this.pose = pose; } // setPose

    public boolean m_20142_() { return sprinting; } // isSprinting

    public void m_6858_(boolean sprinting) { this.sprinting = sprinting; } // setSprinting

    public boolean m_6144_() { return shiftKeyDown; } // isShiftKeyDown

    public void m_20260_(boolean down) { shiftKeyDown = down; } // setShiftKeyDown

    public boolean m_20145_() { return invisible; } // isInvisible

    public void m_6842_(boolean invisible) { this.invisible = invisible; } // setInvisible

    public void m_20331_(boolean invulnerable) { this.invulnerable = invulnerable; } // setInvulnerable

    public boolean m_20147_() { return invulnerable; } // isInvulnerable

    public boolean m_5833_() { return false; } // isSpectator

    public boolean m_6084_() { return !m_213877_(); } // isAlive

    public boolean m_6087_() { return false; } // isPickable

    public boolean m_6094_() { return false; } // isPushable

    public float m_6143_() { return 0.0F; } // getPickRadius

    /**
     * The game also lets a creative player's damage through and makes fire-immune entities immune
     * to fire damage.
     */
    public boolean m_6673_(DamageSource source) { return m_213877_() || invulnerable && !source.m_269533_(net.minecraft.tags.DamageTypeTags.f_268738_); } // isInvulnerableTo

    /**
     * The game's base Entity always returns false here; this stub returns true whenever the entity
     * is not invulnerable.
     */
    public boolean m_6469_(DamageSource source, float amount) { return !m_6673_(source); } // hurt

    public DamageSources m_269291_() { return DAMAGE_SOURCES; } // damageSources

    // --- riding ---

    public boolean m_20329_(Entity vehicle) { return m_7998_(vehicle, false); } // startRiding

    public boolean m_7998_(Entity vehicle, boolean force) { // startRiding
        // The game also refuses a vehicle that is already riding this entity, directly or further
        // up the chain; this stub does not.
        if (vehicle == this.vehicle || !force && (!m_7341_(vehicle) || !vehicle.m_7310_(this))) return false;
        m_8127_();
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        return true;
    }

    public void m_8127_() { // stopRiding
        if (vehicle != null) vehicle.passengers.remove(this);
        vehicle = null;
    }

    public boolean m_20159_() { return vehicle != null; } // isPassenger

    public Entity m_20202_() { return vehicle; } // getVehicle

    protected boolean m_7310_(Entity passenger) { return passengers.isEmpty(); } // canAddPassenger

    protected boolean m_7341_(Entity vehicle) { return true; } // canRide

    // --- ticking and removal ---

    public void m_8119_() { m_6075_(); } // tick

    /**
     * In the game the level sets the old position and tickCount before tick, and baseTick handles
     * fire, fluids and portals; here a tick override that skips baseTick never advances tickCount.
     */
    public void m_6075_() { // baseTick
        f_19854_ = x;
        f_19855_ = y;
        f_19856_ = z;
        f_19859_ = yRot;
        f_19860_ = xRot;
        f_19797_++;
    }

    /**
     * The game stops riding only for reasons that destroy the entity and also ejects its
     * passengers; here riding always stops and passengers stay.
     */
    public void m_142687_(RemovalReason reason) { // remove
        if (removalReason != null) return;
        removalReason = reason;
        m_8127_();
        if (level != null) level.removeEntity(this);
    }

    public void m_146870_() { m_142687_(RemovalReason.DISCARDED); } // discard

    public boolean m_213877_() { return removalReason != null; } // isRemoved

    public RemovalReason m_146911_() { return removalReason; } // getRemovalReason

    public void m_146912_() { removalReason = null; } // unsetRemoved

    public ItemEntity m_19998_(ItemLike item) { // spawnAtLocation
        // The game returns null for an empty stack and gives the drop the default pickup delay;
        // this stub does neither.
        if (item == null || level.f_46443_) return null;
        ItemEntity drop = new ItemEntity(level, x, y, z, new ItemStack(item));
        return level.m_7967_(drop) ? drop : null;
    }

    public Packet<ClientGamePacketListener> m_5654_() { return null; } // getAddEntityPacket

    public void m_5496_(SoundEvent sound, float volume, float pitch) { // playSound
        level.m_5594_(null, m_20183_(), sound, net.minecraft.sounds.SoundSource.NEUTRAL, volume, pitch);
    }

    // --- naming and messages ---

    @Override
    public Component m_7755_() { return Component.m_237110_("entity." + String.valueOf(type).replace(':', '.')); } // getName

    @Override
    public Component m_5446_() { return m_7755_(); } // getDisplayName

    @Override
    public boolean m_8077_() { return false; } // hasCustomName

    @Override
    public void m_213846_(Component message) { } // sendSystemMessage

    // --- saving ---

    protected void m_7378_(CompoundTag tag) { } // readAdditionalSaveData

    protected void m_7380_(CompoundTag tag) { } // addAdditionalSaveData

    public CompoundTag m_20240_(CompoundTag tag) { // saveWithoutId
        // Unlike the game, doubles are wrapped in compounds under "v", rotation is saved as YRot
        // and XRot instead of a Rotation list, and the tag set is not saved.
        tag.m_128365_("Pos", doubles(x, y, z));
        tag.m_128365_("Motion", doubles(deltaMovement.f_82479_, deltaMovement.f_82480_, deltaMovement.f_82481_));
        tag.m_128350_("YRot", yRot);
        tag.m_128350_("XRot", xRot);
        tag.m_128379_("OnGround", onGround);
        tag.m_128379_("NoGravity", noGravity);
        tag.m_128379_("Invulnerable", invulnerable);
        tag.m_128362_("UUID", uuid);
        if (persistentData != null) tag.m_128365_("ForgeData", persistentData.m_6426_());
        m_7380_(tag);
        return tag;
    }

    public void m_20258_(CompoundTag tag) { // load
        ListTag pos = tag.m_128437_("Pos", 6), motion = tag.m_128437_("Motion", 6);
        m_7678_(number(pos, 0), number(pos, 1), number(pos, 2), tag.m_128457_("YRot"), tag.m_128457_("XRot"));
        // The game zeroes motion components above 10 in magnitude on load; here they load as
        // saved.
        deltaMovement = new Vec3(number(motion, 0), number(motion, 1), number(motion, 2));
        onGround = tag.m_128471_("OnGround");
        noGravity = tag.m_128471_("NoGravity");
        invulnerable = tag.m_128471_("Invulnerable");
        if (tag.m_128403_("UUID")) uuid = tag.m_128342_("UUID");
        if (tag.m_128441_("ForgeData")) persistentData = tag.m_128469_("ForgeData");
        m_7378_(tag);
    }

    private static ListTag doubles(double... values) {
        ListTag list = new ListTag();
        for (double v : values) {
            CompoundTag t = new CompoundTag();
            t.m_128347_("v", v);
            list.add(t);
        }
        return list;
    }

    private static double number(ListTag list, int i) { return list.m_128728_(i).m_128459_("v"); }

    @Override
    public String toString() {
        return String.format(java.util.Locale.ROOT, "%s #%d (%.1f, %.1f, %.1f)", type, id, x, y, z);
    }

    public enum RemovalReason {
        KILLED(true), DISCARDED(true), UNLOADED_TO_CHUNK(false), UNLOADED_WITH_PLAYER(false), CHANGED_DIMENSION(false);

        private final boolean destroy;

        RemovalReason(boolean destroy) { this.destroy = destroy; }

        public boolean m_146965_() { return destroy; } // shouldDestroy
    }
}
