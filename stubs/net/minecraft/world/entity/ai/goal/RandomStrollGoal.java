// Stand-in for net.minecraft.world.entity.ai.goal.RandomStrollGoal: now and then walks to a random spot nearby.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class RandomStrollGoal extends Goal {
    protected final PathfinderMob f_25725_; // mob
    protected final double f_25729_; // speedModifier
    protected int f_25730_; // interval
    protected double f_25726_, f_25727_, f_25728_; // wantedX, wantedY, wantedZ

    public RandomStrollGoal(PathfinderMob mob, double speedModifier) { this(mob, speedModifier, 120); }

    public RandomStrollGoal(PathfinderMob mob, double speedModifier, int interval) {
        this.f_25725_ = mob;
        this.f_25729_ = speedModifier;
        this.f_25730_ = interval;
        m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        // Unlike the game's goal, this skips the checks for a rider and for how long the mob has
        // been idle.
        if (f_25725_.m_217043_().m_188503_(f_25730_) != 0) return false;
        Vec3 pos = m_7037_();
        if (pos == null) return false;
        f_25726_ = pos.f_82479_;
        f_25727_ = pos.f_82480_;
        f_25728_ = pos.f_82481_;
        return true;
    }

    /** A spot up to 10 blocks away on the ground. */
    protected Vec3 m_7037_() { // getPosition
        // Unlike the game, which searches for a reachable random spot, this takes the top of a
        // random column within 10 blocks.
        int x = (int) Math.floor(f_25725_.m_20185_()) + f_25725_.m_217043_().m_188503_(21) - 10;
        int z = (int) Math.floor(f_25725_.m_20189_()) + f_25725_.m_217043_().m_188503_(21) - 10;
        int y = f_25725_.m_9236_().m_6924_(net.minecraft.world.level.levelgen.Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z);
        return new Vec3(x + 0.5, y, z + 0.5);
    }

    @Override
    public boolean m_8045_() { return !f_25725_.m_21573_().m_26571_(); }

    @Override
    public void m_8056_() { f_25725_.m_21573_().m_26519_(f_25726_, f_25727_, f_25728_, f_25729_); }

    @Override
    public void m_8041_() { f_25725_.m_21573_().m_26573_(); }
}
