// Stand-in for net.minecraft.world.entity.ai.control.JumpControl: makes a mob jump on its next step.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class JumpControl implements Control {
    private final Mob mob;
    protected boolean f_24897_; // jump

    public JumpControl(Mob mob) { this.mob = mob; }

    public void m_24901_() { f_24897_ = true; } // jump

    public void m_8124_() { // tick
        mob.m_6862_(f_24897_);
        f_24897_ = false;
    }
}
