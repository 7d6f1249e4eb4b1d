// Stand-in for net.minecraft.world.entity.ai.goal.GoalSelector: runs the usable goals by priority; a goal
// takes its controls from running goals of lower priority (a higher number) and waits for higher ones.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the game's selector, this one keeps no disabled control flags, never asks whether a
 * running goal may be interrupted, and never reads m_183429_, so every running goal ticks on each
 * call.
 */
public class GoalSelector {
    private static final class Wrapped {
        final int priority;
        final Goal goal;
        boolean running;

        Wrapped(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }

    private final List<Wrapped> goals = new ArrayList<>();

    public void m_25352_(int priority, Goal goal) { goals.add(new Wrapped(priority, goal)); } // addGoal

    public void m_25363_(Goal goal) { goals.removeIf(w -> { if (w.goal == goal && w.running) { w.running = false; goal.m_8041_(); } return w.goal == goal; }); } // removeGoal

    public void m_25373_() { // tick
        for (Wrapped w : goals) {
            if (w.running && !w.goal.m_8045_()) {
                w.running = false;
                w.goal.m_8041_();
            }
        }
        for (Wrapped w : new ArrayList<>(goals)) {
            if (w.running || !free(w) || !w.goal.m_8036_()) continue;
            for (Wrapped other : goals) {
                if (other.running && other != w && overlaps(other, w)) {
                    other.running = false;
                    other.goal.m_8041_();
                }
            }
            w.running = true;
            w.goal.m_8056_();
        }
        for (Wrapped w : goals) if (w.running) w.goal.m_8037_();
    }

    private boolean free(Wrapped w) {
        for (Wrapped other : goals) if (other.running && other != w && overlaps(other, w) && other.priority <= w.priority) return false;
        return true;
    }

    private static boolean overlaps(Wrapped a, Wrapped b) {
        for (Goal.Flag flag : a.goal.m_7684_()) if (b.goal.m_7684_().contains(flag)) return true;
        return false;
    }
}
