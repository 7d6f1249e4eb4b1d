// Stand-in for net.minecraft.world.entity.Entity: the members the mod calls, with plain bodies.
package net.minecraft.world.entity;

public abstract class Entity implements net.minecraft.world.Nameable, net.minecraft.world.level.entity.EntityAccess, net.minecraft.commands.CommandSource {

    protected final EntityType<?> type;

    protected net.minecraft.world.level.Level level;

    private net.minecraft.nbt.CompoundTag persistentData;


    public Entity(EntityType<?> type, net.minecraft.world.level.Level level) { this.type = type; this.level = level; }


    /** Forge: data of mods kept with the entity. */

    public net.minecraft.nbt.CompoundTag getPersistentData() { if (persistentData == null) persistentData = new net.minecraft.nbt.CompoundTag(); return persistentData; }


    /** Forge: how high the entity steps up without jumping. */

    public float getStepHeight() { return 0.6F; }
    public void m_5496_(net.minecraft.sounds.SoundEvent a0, float a1, float a2) { } // playSound
    public void m_5616_(float a0) { } // setYHeadRot
    public net.minecraft.network.protocol.Packet<net.minecraft.network.protocol.game.ClientGamePacketListener> m_5654_() { return null; } // getAddEntityPacket
    public boolean m_5833_() { return false; } // isSpectator
    public void m_6021_(double a0, double a1, double a2) { } // teleportTo
    public void m_6034_(double a0, double a1, double a2) { } // setPos
    public boolean m_6063_() { return false; } // isPushedByFluid
    public boolean m_6084_() { return false; } // isAlive
    public boolean m_6087_() { return false; } // isPickable
    public boolean m_6094_() { return false; } // isPushable
    public float m_6143_() { return 0f; } // getPickRadius
    public boolean m_6144_() { return false; } // isShiftKeyDown
    public void m_6210_() { } // refreshDimensions
    public void m_6453_(double a0, double a1, double a2, float a3, float a4, int a5, boolean a6) { } // lerpTo
    public boolean m_6469_(net.minecraft.world.damagesource.DamageSource a0, float a1) { return false; } // hurt
    public boolean m_6673_(net.minecraft.world.damagesource.DamageSource a0) { return false; } // isInvulnerableTo
    public void m_6842_(boolean a0) { } // setInvisible
    public void m_6853_(boolean a0) { } // setOnGround
    public void m_6858_(boolean a0) { } // setSprinting
    protected boolean m_7310_(net.minecraft.world.entity.Entity a0) { return false; } // canAddPassenger
    protected boolean m_7341_(net.minecraft.world.entity.Entity a0) { return false; } // canRide
    public void m_7378_(net.minecraft.nbt.CompoundTag a0) { } // readAdditionalSaveData
    public void m_7380_(net.minecraft.nbt.CompoundTag a0) { } // addAdditionalSaveData
    public void m_7678_(double a0, double a1, double a2, float a3, float a4) { } // moveTo
    public boolean m_7998_(net.minecraft.world.entity.Entity a0, boolean a1) { return false; } // startRiding
    protected void m_8097_() { } // defineSynchedData
    public void m_8119_() { } // tick
    public void m_8127_() { } // stopRiding
    public net.minecraft.world.level.Level m_9236_() { return null; } // level
    public float f_19789_; // fallDistance
    public boolean f_19794_; // noPhysics
    public net.minecraft.util.RandomSource f_19796_; // random
    public int f_19797_; // tickCount
    public net.minecraft.network.syncher.SynchedEntityData f_19804_; // entityData
    public double f_19854_; // xo
    public double f_19855_; // yo
    public double f_19856_; // zo
    public float f_19860_; // xRotO
    public java.util.Set<String> m_19880_() { return null; } // getTags
    public net.minecraft.world.entity.item.ItemEntity m_19998_(net.minecraft.world.level.ItemLike a0) { return null; } // spawnAtLocation
    public boolean m_20068_() { return false; } // isNoGravity
    public boolean m_20069_() { return false; } // isInWater
    public boolean m_20072_() { return false; } // isInWaterOrBubble
    public boolean m_20077_() { return false; } // isInLava
    public net.minecraft.world.entity.Pose m_20089_() { return null; } // getPose
    public boolean m_20096_() { return false; } // onGround
    public void m_20124_(net.minecraft.world.entity.Pose a0) { } // setPose
    public boolean m_20142_() { return false; } // isSprinting
    public net.minecraft.world.phys.Vec3 m_20154_() { return null; } // getLookAngle
    public boolean m_20159_() { return false; } // isPassenger
    public net.minecraft.world.phys.Vec3 m_20182_() { return null; } // position
    public net.minecraft.world.phys.Vec3 m_20184_() { return null; } // getDeltaMovement
    public double m_20185_() { return 0.0; } // getX
    public double m_20186_() { return 0.0; } // getY
    public double m_20189_() { return 0.0; } // getZ
    public net.minecraft.server.MinecraftServer m_20194_() { return null; } // getServer
    public float m_20205_() { return 0f; } // getBbWidth
    public float m_20206_() { return 0f; } // getBbHeight
    public double m_20238_(net.minecraft.world.phys.Vec3 a0) { return 0.0; } // distanceToSqr
    public void m_20242_(boolean a0) { } // setNoGravity
    public net.minecraft.world.phys.Vec3 m_20252_(float a0) { return null; } // getViewVector
    public void m_20256_(net.minecraft.world.phys.Vec3 a0) { } // setDeltaMovement
    public double m_20275_(double a0, double a1, double a2) { return 0.0; } // distanceToSqr
    public double m_20280_(net.minecraft.world.entity.Entity a0) { return 0.0; } // distanceToSqr
    public boolean m_20329_(net.minecraft.world.entity.Entity a0) { return false; } // startRiding
    public void m_20331_(boolean a0) { } // setInvulnerable
    public void m_20334_(double a0, double a1, double a2) { } // setDeltaMovement
    public void m_142687_(net.minecraft.world.entity.Entity.RemovalReason a0) { } // remove
    public void m_146870_() { } // discard
    public void m_146884_(net.minecraft.world.phys.Vec3 a0) { } // setPos
    public net.minecraft.world.phys.Vec3 m_146892_() { return null; } // getEyePosition
    public net.minecraft.world.level.ChunkPos m_146902_() { return null; } // chunkPosition
    public float m_146908_() { return 0f; } // getYRot
    public float m_146909_() { return 0f; } // getXRot
    public net.minecraft.world.entity.Entity.RemovalReason m_146911_() { return null; } // getRemovalReason
    public void m_146922_(float a0) { } // setYRot
    public void m_146926_(float a0) { } // setXRot
    public boolean m_213877_() { return false; } // isRemoved
    public net.minecraft.world.damagesource.DamageSources m_269291_() { return null; } // damageSources
    public void m_274367_(float a0) { } // setMaxUpStep

    public enum RemovalReason {
        ;
        public boolean m_146965_() { return false; } // shouldDestroy
    }
}
