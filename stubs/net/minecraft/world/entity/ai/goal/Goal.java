// Stand-in for net.minecraft.world.entity.ai.goal.Goal: something a mob may do, with the controls it takes.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    private final EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

    public abstract boolean m_8036_(); // canUse

    public boolean m_8045_() { return m_8036_(); } // canContinueToUse

    public void m_8056_() { } // start

    public void m_8041_() { } // stop

    public void m_8037_() { } // tick

    public boolean m_183429_() { return false; } // requiresUpdateEveryTick

    public void m_7021_(EnumSet<Flag> flags) { this.flags.clear(); this.flags.addAll(flags); } // setFlags

    public EnumSet<Flag> m_7684_() { return flags; } // getFlags

    public enum Flag {
        MOVE, LOOK, JUMP, TARGET;
    }
}
