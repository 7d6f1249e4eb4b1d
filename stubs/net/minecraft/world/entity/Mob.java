// Stand-in for net.minecraft.world.entity.Mob: the members the mod calls, with plain bodies.
package net.minecraft.world.entity;

public abstract class Mob extends net.minecraft.world.entity.LivingEntity implements net.minecraft.world.entity.Targeting {

    protected Mob(EntityType<? extends Mob> type, net.minecraft.world.level.Level level) { super(type, level); }
    protected net.minecraft.world.entity.ai.navigation.PathNavigation m_6037_(net.minecraft.world.level.Level a0) { return null; } // createNavigation
    public void m_6710_(net.minecraft.world.entity.LivingEntity a0) { } // setTarget
    protected void m_8099_() { } // registerGoals
    public net.minecraft.world.entity.ai.goal.GoalSelector f_21345_; // goalSelector
    public int f_21364_; // xpReward
    public float m_21439_(net.minecraft.world.level.pathfinder.BlockPathTypes a0) { return 0f; } // getPathfindingMalus
    public void m_21441_(net.minecraft.world.level.pathfinder.BlockPathTypes a0, float a1) { } // setPathfindingMalus
    public void m_21530_() { } // setPersistenceRequired
    public static net.minecraft.world.entity.ai.attributes.AttributeSupplier.Builder m_21552_() { return null; } // createMobAttributes
    public void m_21557_(boolean a0) { } // setNoAi
    public void m_21561_(boolean a0) { } // setAggressive
    public net.minecraft.world.entity.ai.control.LookControl m_21563_() { return null; } // getLookControl
    public net.minecraft.world.entity.ai.navigation.PathNavigation m_21573_() { return null; } // getNavigation
    public net.minecraft.world.entity.ai.sensing.Sensing m_21574_() { return null; } // getSensing
}
