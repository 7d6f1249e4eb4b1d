// Stand-in for net.minecraft.world.entity.Mob: a living entity with goals, navigation, look and jump controls,
// a target and pathfinding maluses.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.JumpControl;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.sensing.Sensing;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

public abstract class Mob extends LivingEntity implements Targeting {
    protected final GoalSelector f_21345_ = new GoalSelector(); // goalSelector
    public final GoalSelector f_21346_ = new GoalSelector(); // targetSelector
    protected int f_21364_; // xpReward
    protected LookControl f_21365_; // lookControl
    protected JumpControl f_21343_; // jumpControl
    protected PathNavigation f_21344_; // navigation
    private Sensing sensing;
    private LivingEntity target;
    private final Map<BlockPathTypes, Float> pathfindingMalus = new EnumMap<>(BlockPathTypes.class);
    private boolean persistenceRequired, noAi, aggressive;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.f_21365_ = new LookControl(this);
        this.f_21343_ = new JumpControl(this);
        this.sensing = new Sensing(this);
        this.f_21344_ = m_6037_(level);
        if (level != null && !level.f_46443_) m_8099_();
    }

    public static AttributeSupplier.Builder m_21552_() { return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0); } // createMobAttributes

    protected void m_8099_() { } // registerGoals

    protected PathNavigation m_6037_(Level level) { return new GroundPathNavigation(this, level); } // createNavigation

    public PathNavigation m_21573_() { return f_21344_; } // getNavigation

    public LookControl m_21563_() { return f_21365_; } // getLookControl

    public JumpControl m_21569_() { return f_21343_; } // getJumpControl

    public Sensing m_21574_() { return sensing; } // getSensing

    public int m_8132_() { return 40; } // getMaxHeadXRot

    public LivingEntity m_5448_() { return target; } // getTarget

    public void m_6710_(LivingEntity target) { this.target = target; } // setTarget

    public float m_21439_(BlockPathTypes type) { return pathfindingMalus.getOrDefault(type, type.m_77124_()); } // getPathfindingMalus

    public void m_21441_(BlockPathTypes type, float malus) { pathfindingMalus.put(type, malus); } // setPathfindingMalus

    public void m_21530_() { persistenceRequired = true; } // setPersistenceRequired

    public boolean m_21532_() { return persistenceRequired; } // isPersistenceRequired

    public void m_21557_(boolean noAi) { this.noAi = noAi; } // setNoAi

    public boolean m_21525_() { return noAi; } // isNoAi

    public void m_21561_(boolean aggressive) { this.aggressive = aggressive; } // setAggressive

    public boolean m_5912_() { return aggressive; } // isAggressive

    public void m_21564_(float forward) { f_20902_ = forward; } // setZza

    @Override
    public void m_7910_(float speed) { super.m_7910_(speed); m_21564_(speed); } // setSpeed

    /** Goals, navigation and controls turn into this step's movement input. */
    @Override
    public void m_8107_() { // aiStep
        // Sensing and a move control are not ticked here; the game clears the sensing cache and
        // runs its MoveControl each step, between navigation and looking.
        if (!noAi && !level.f_46443_) {
            f_21346_.m_25373_();
            f_21345_.m_25373_();
            f_21344_.m_7638_();
            f_21365_.m_8128_();
            f_21343_.m_8124_();
        }
        super.m_8107_();
    }
}
