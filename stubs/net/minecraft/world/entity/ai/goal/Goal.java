// Stand-in for net.minecraft.world.entity.ai.goal.Goal: the members the mod calls, with plain bodies.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
    public void m_7021_(java.util.EnumSet<net.minecraft.world.entity.ai.goal.Goal.Flag> a0) { } // setFlags
    public boolean m_8036_() { return false; } // canUse
    public void m_8037_() { } // tick
    public void m_8041_() { } // stop
    public boolean m_8045_() { return false; } // canContinueToUse
    public void m_8056_() { } // start
    public boolean m_183429_() { return false; } // requiresUpdateEveryTick

    public enum Flag {
        LOOK, MOVE;
    }
}
