// Stand-in for net.minecraft.world.entity.LivingEntity: health, attributes, equipment, damage with Forge's
// attack and death events, sleeping, and walking with gravity.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public abstract class LivingEntity extends Entity implements Attackable {
    private final Map<Attribute, AttributeInstance> attributes = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    private boolean dead;
    public int f_20919_; // deathTime
    public int f_19802_; // invulnerableTime
    private float lastHurt;
    public float f_20883_, f_20884_, f_20885_, f_20886_; // yBodyRot, yBodyRotO, yHeadRot, yHeadRotO
    public boolean f_20911_; // swinging
    public int f_20913_; // swingTime
    public final WalkAnimationState f_267362_ = new WalkAnimationState(); // walkAnimation
    public float f_20900_, f_20902_; // xxa, zza
    protected boolean f_20899_; // jumping
    private BlockPos sleepingPos;
    private LivingEntity lastHurtByMob;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        @SuppressWarnings("unchecked")
        AttributeSupplier supplier = DefaultAttributes.m_22297_((EntityType<? extends LivingEntity>) type);
        Map<Attribute, Double> base = supplier != null ? supplier.values() : m_21183_().m_22265_().values();
        base.forEach((attribute, value) -> attributes.put(attribute, new AttributeInstance(attribute, value)));
        health = m_21233_();
    }

    /** The attributes every living entity has. */
    public static AttributeSupplier.Builder m_21183_() { // createLivingAttributes
        return new AttributeSupplier.Builder().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_);
    }

    public AttributeInstance m_21051_(Attribute attribute) { return attributes.get(attribute); } // getAttribute

    public double m_21133_(Attribute attribute) { // getAttributeValue
        AttributeInstance instance = attributes.get(attribute);
        if (instance == null) throw new IllegalArgumentException("Can't find attribute " + attribute);
        return instance.m_22135_();
    }

    public RandomSource m_217043_() { return f_19796_; } // getRandom

    // --- health and damage ---

    public float m_21223_() { return health; } // getHealth

    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); } // getMaxHealth

    public void m_21153_(float health) { this.health = Mth.m_14036_(health, 0.0F, m_21233_()); } // setHealth

    /**
     * Forge's heal event is not posted here; in the game it may change or cancel the amount before
     * health is set.
     */
    public void m_5634_(float amount) { if (health > 0) m_21153_(health + amount); } // heal

    public boolean m_21224_() { return health <= 0.0F; } // isDeadOrDying

    @Override
    public boolean m_6084_() { return !m_213877_() && health > 0.0F; } // isAlive

    /** Forge's attack event first (canceled: no hit), then half a second of protection in which only a stronger hit counts, for the difference. */
    @Override
    public boolean m_6469_(DamageSource source, float amount) { // hurt
        if (m_6673_(source) || level.f_46443_ || m_21224_()) return false;
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) return false;
        if (m_5803_()) m_5796_();
        // There is no armor, enchantment, potion or shield reduction here and no Forge hurt or
        // damage event; the game applies them before health drops.
        float dealt = amount;
        if (f_19802_ > 10) {
            if (amount <= lastHurt) return false;
            dealt = amount - lastHurt;
        } else f_19802_ = 20;
        lastHurt = amount;
        if (source.m_7639_() instanceof LivingEntity attacker) lastHurtByMob = attacker;
        m_21153_(health - dealt);
        if (m_21224_()) m_6667_(source);
        return true;
    }

    public LivingEntity m_21188_() { return lastHurtByMob; } // getLastHurtByMob

    /** Forge's death event may cancel the death. */
    public void m_6667_(DamageSource source) { // die
        if (m_213877_() || dead) return;
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) return;
        dead = true;
        onDied(source);
    }

    /** What follows a death that happened; a player's is told to everyone. */
    protected void onDied(DamageSource source) { }

    public void m_6074_() { m_6469_(m_269291_().m_269264_(), Float.MAX_VALUE); } // kill

    public void m_147240_(double strength, double x, double z) { // knockback
        strength *= 1.0 - m_21133_(Attributes.f_22278_);
        if (strength <= 0) return;
        Vec3 motion = m_20184_();
        Vec3 push = new Vec3(x, 0, z).m_82541_().m_82490_(strength);
        m_20334_(motion.f_82479_ / 2 - push.f_82479_, m_20096_() ? Math.min(0.4, motion.f_82480_ / 2 + strength) : motion.f_82480_, motion.f_82481_ / 2 - push.f_82481_);
    }

    // --- equipment ---

    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); } // getItemBySlot

    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); } // setItemSlot

    public ItemStack m_21120_(InteractionHand hand) { return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); } // getItemInHand

    public void m_21008_(InteractionHand hand, ItemStack stack) { m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); } // setItemInHand

    public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); } // getMainHandItem

    public ItemStack m_21206_() { return m_21120_(InteractionHand.OFF_HAND); } // getOffhandItem

    /**
     * Empty here; the game tells nearby clients so they show the item breaking.
     */
    public void m_21166_(EquipmentSlot slot) { } // broadcastBreakEvent

    public void m_6674_(InteractionHand hand) { // swing
        // This restarts the swing on every call, while the game only restarts one that is past
        // half its length and also sends the swing to clients.
        f_20911_ = true;
        f_20913_ = 0;
    }

    public float m_21324_(float partialTick) { return f_20911_ ? Math.min(1.0F, (f_20913_ + partialTick) / 6.0F) : 0.0F; } // getAttackAnim

    // --- sleeping ---

    public Optional<BlockPos> m_21257_() { return Optional.ofNullable(sleepingPos); } // getSleepingPos

    public boolean m_5803_() { return sleepingPos != null; } // isSleeping

    public void m_5802_(BlockPos bed) { // startSleeping
        sleepingPos = bed.m_7949_();
        m_20124_(Pose.SLEEPING);
        m_6034_(bed.m_123341_() + 0.5, bed.m_123342_() + 0.6875, bed.m_123343_() + 0.5);
        m_20334_(0, 0, 0);
    }

    public void m_5796_() { // stopSleeping
        sleepingPos = null;
        m_20124_(Pose.STANDING);
    }

    // --- senses and movement ---

    public boolean m_142582_(Entity other) { // hasLineOfSight
        if (!other.m_9236_().m_46472_().equals(level.m_46472_())) return false; // the client's level shows the server's entities
        Vec3 from = m_146892_(), to = other.m_146892_();
        if (to.m_82554_(from) > 128.0) return false;
        return level.m_45547_(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this)).m_6662_() == HitResult.Type.MISS;
    }

    /**
     * Always false here; the game checks the block at the feet, such as ladders and vines.
     */
    public boolean m_6147_() { return false; } // onClimbable

    /**
     * Always false here; the game reads the entity's elytra gliding flag.
     */
    public boolean m_21255_() { return false; } // isFallFlying

    public boolean m_203441_(FluidState fluid) { return false; } // canStandOnFluid

    private float speed;

    /** The walking speed the entity moves at this step: a mob's is set by its movement, a player's is its attribute. */
    public float m_6113_() { return this instanceof net.minecraft.world.entity.player.Player ? (float) m_21133_(Attributes.f_22279_) : speed; } // getSpeed

    public void m_7910_(float speed) { this.speed = speed; } // setSpeed

    public void m_6862_(boolean jumping) { f_20899_ = jumping; } // setJumping

    protected void m_6135_() { // jumpFromGround
        Vec3 motion = m_20184_();
        // A fixed 0.42 here; the game scales it by the block's jump factor, adds Jump Boost and
        // pushes forward when sprinting.
        m_20334_(motion.f_82479_, 0.42, motion.f_82481_);
    }

    @Override
    public void m_8119_() { // tick
        super.m_8119_();
        if (!level.f_46443_ || this instanceof net.minecraft.world.entity.player.Player) m_8107_();
        if (f_20911_ && ++f_20913_ >= 6) { f_20911_ = false; f_20913_ = 0; }
        if (f_19802_ > 0) f_19802_--;
        f_20884_ = f_20883_;
        f_20886_ = f_20885_;
        if (dead && ++f_20919_ >= 20 && !(this instanceof net.minecraft.world.entity.player.Player)) m_142687_(RemovalReason.KILLED);
    }

    /** One step of the entity's own movement: its inputs become travel. */
    public void m_8107_() { // aiStep
        if (m_21224_()) { f_20900_ = 0; f_20902_ = 0; }
        if (f_20899_ && m_20096_()) m_6135_();
        m_7023_(new Vec3(f_20900_, 0, f_20902_));
    }

    /** Walks by the input at the entity's speed, falls under gravity and slows down by friction. */
    public void m_7023_(Vec3 input) { // travel
        double gravity = m_20068_() ? 0 : 0.08;
        Vec3 accel = m_21074_(input, m_20096_() ? m_6113_() * 0.21600002F / (0.546F * 0.546F * 0.546F) : 0.02F, m_146908_());
        Vec3 motion = m_20184_().m_82549_(accel);
        m_6478_(MoverType.SELF, motion);
        motion = m_20184_();
        // Friction is that of an ordinary block here; the game takes it from the block below (ice
        // slides further) and has separate water, lava and elytra movement.
        float friction = m_20096_() ? 0.546F : 0.91F;
        boolean standOnFluid = m_203441_(level.m_6425_(m_20183_()));
        double fall = standOnFluid && motion.f_82480_ < 0 ? 0 : (motion.f_82480_ - gravity) * 0.98;
        m_20334_(motion.f_82479_ * friction, fall, motion.f_82481_ * friction);
        f_267362_.update(Math.min((float) Math.sqrt(motion.m_165925_()) * 4.0F, 1.0F));
    }

    protected static Vec3 m_21074_(Vec3 input, float speed, float yRot) { // getInputVector
        double length = input.m_82556_();
        if (length < 1.0E-7) return Vec3.f_82478_;
        Vec3 v = (length > 1.0 ? input.m_82541_() : input).m_82490_(speed);
        float sin = (float) Math.sin(yRot * Math.PI / 180.0), cos = (float) Math.cos(yRot * Math.PI / 180.0);
        return new Vec3(v.f_82479_ * cos - v.f_82481_ * sin, v.f_82480_, v.f_82481_ * cos + v.f_82479_ * sin);
    }

    @Override
    public void m_5616_(float yHeadRot) { f_20885_ = yHeadRot; } // setYHeadRot

    @Override
    public float m_6080_() { return f_20885_; } // getYHeadRot

    @Override
    public void m_7380_(net.minecraft.nbt.CompoundTag tag) { tag.m_128350_("Health", health); } // addAdditionalSaveData

    /**
     * Health is set unclamped here, while the game passes it through setHealth.
     */
    @Override
    public void m_7378_(net.minecraft.nbt.CompoundTag tag) { if (tag.m_128441_("Health")) health = tag.m_128457_("Health"); } // readAdditionalSaveData

    @Override
    public String toString() { return super.toString() + String.format(java.util.Locale.ROOT, " health %.1f", health); }
}
