// Stand-in for net.minecraft.world.entity.LivingEntity: the members the mod calls, with plain bodies.
package net.minecraft.world.entity;

public abstract class LivingEntity extends net.minecraft.world.entity.Entity implements net.minecraft.world.entity.Attackable {

    protected LivingEntity(EntityType<? extends LivingEntity> type, net.minecraft.world.level.Level level) { super(type, level); }
    public boolean m_5803_() { return false; } // isSleeping
    public boolean m_6147_() { return false; } // onClimbable
    public void m_6674_(net.minecraft.world.InteractionHand a0) { } // swing
    public net.minecraft.world.item.ItemStack m_6844_(net.minecraft.world.entity.EquipmentSlot a0) { return null; } // getItemBySlot
    public void m_7023_(net.minecraft.world.phys.Vec3 a0) { } // travel
    public float f_20883_; // yBodyRot
    public float f_20884_; // yBodyRotO
    public float f_20885_; // yHeadRot
    public float f_20886_; // yHeadRotO
    public boolean f_20911_; // swinging
    public int f_20913_; // swingTime
    public net.minecraft.world.entity.ai.attributes.AttributeInstance m_21051_(net.minecraft.world.entity.ai.attributes.Attribute a0) { return null; } // getAttribute
    public net.minecraft.world.item.ItemStack m_21120_(net.minecraft.world.InteractionHand a0) { return null; } // getItemInHand
    public double m_21133_(net.minecraft.world.entity.ai.attributes.Attribute a0) { return 0.0; } // getAttributeValue
    public void m_21153_(float a0) { } // setHealth
    public void m_21166_(net.minecraft.world.entity.EquipmentSlot a0) { } // broadcastBreakEvent
    public net.minecraft.world.item.ItemStack m_21205_() { return null; } // getMainHandItem
    public net.minecraft.world.item.ItemStack m_21206_() { return null; } // getOffhandItem
    public boolean m_21224_() { return false; } // isDeadOrDying
    public boolean m_21255_() { return false; } // isFallFlying
    public float m_21324_(float a0) { return 0f; } // getAttackAnim
    public boolean m_142582_(net.minecraft.world.entity.Entity a0) { return false; } // hasLineOfSight
    public void m_147240_(double a0, double a1, double a2) { } // knockback
    public boolean m_203441_(net.minecraft.world.level.material.FluidState a0) { return false; } // canStandOnFluid
    public net.minecraft.util.RandomSource m_217043_() { return null; } // getRandom
    public net.minecraft.world.entity.WalkAnimationState f_267362_; // walkAnimation
}
