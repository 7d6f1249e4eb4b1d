// Stand-in for net.minecraft.world.entity.ai.goal.LookAtPlayerGoal: looks at the nearest entity of a type for a while.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

/**
 * Unlike the game's goal, the 0.02 chance per check is fixed rather than a constructor argument,
 * and the mob's current attack target is never chosen ahead of the nearest entity.
 */
public class LookAtPlayerGoal extends Goal {
    protected final Mob f_25512_; // mob
    protected final Class<? extends LivingEntity> f_25514_; // lookAtType
    protected final float f_25515_; // lookDistance
    protected Entity f_25513_; // lookAt
    private int lookTime;

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) {
        this.f_25512_ = mob;
        this.f_25514_ = lookAtType;
        this.f_25515_ = lookDistance;
        m_7021_(EnumSet.of(Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        if (f_25512_.m_217043_().m_188501_() >= 0.02F) return false;
        f_25513_ = null;
        double best = f_25515_ * f_25515_;
        for (LivingEntity e : f_25512_.m_9236_().m_45976_(f_25514_, f_25512_.m_20191_().m_82400_(f_25515_))) {
            if (e != f_25512_ && f_25512_.m_20280_(e) < best) { best = f_25512_.m_20280_(e); f_25513_ = e; }
        }
        return f_25513_ != null;
    }

    @Override
    public boolean m_8045_() { return f_25513_.m_6084_() && f_25512_.m_20280_(f_25513_) <= f_25515_ * f_25515_ && lookTime > 0; }

    @Override
    public void m_8056_() { lookTime = 40 + f_25512_.m_217043_().m_188503_(40); }

    @Override
    public void m_8041_() { f_25513_ = null; }

    @Override
    public void m_8037_() {
        f_25512_.m_21563_().m_24960_(f_25513_, 10.0F, f_25512_.m_8132_());
        lookTime--;
    }
}
