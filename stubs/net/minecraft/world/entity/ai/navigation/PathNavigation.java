// Stand-in for net.minecraft.world.entity.ai.navigation.PathNavigation: finds a path with the mob's path finder
// and walks the mob along it, node by node.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.PathNavigationRegion;
import net.minecraft.world.level.pathfinder.NodeEvaluator;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.level.pathfinder.PathFinder;
import net.minecraft.world.phys.Vec3;

public abstract class PathNavigation {
    protected final Mob f_26494_; // mob
    protected final Level f_26495_; // level
    protected Path f_26496_; // path
    protected double f_26497_; // speedModifier
    protected NodeEvaluator f_26508_; // nodeEvaluator
    private final PathFinder pathFinder;
    private boolean canFloat;
    private int lastProgressTick;
    private double lastDistance = Double.MAX_VALUE;
    private boolean stuck;
    private int tick;

    protected PathNavigation(Mob mob, Level level) {
        this.f_26494_ = mob;
        this.f_26495_ = level;
        this.pathFinder = m_5532_(768);
    }

    protected abstract PathFinder m_5532_(int maxVisitedNodes); // createPathFinder

    /**
     * Unlike the game, which passes this to the node evaluator, this only stores the value, and
     * nothing reads it.
     */
    public void m_7008_(boolean canFloat) { this.canFloat = canFloat; } // setCanFloat

    public boolean m_6342_(BlockPos pos) { return f_26495_.m_8055_(pos.m_7495_()).m_280555_(); } // isStableDestination

    public void m_26517_(double speed) { f_26497_ = speed; } // setSpeedModifier

    public Path m_7864_(BlockPos target, int accuracy) { // createPath
        if (target == null) return null;
        float range = (float) (f_26494_.m_21051_(Attributes.f_22277_) == null ? 32.0 : f_26494_.m_21133_(Attributes.f_22277_)) + 16.0F;
        return pathFinder.m_77427_(new PathNavigationRegion(f_26495_), f_26494_, target, range, accuracy);
    }

    public boolean m_26519_(double x, double y, double z, double speed) { return m_26536_(m_7864_(BlockPos.m_274561_(x, y, z), 1), speed); } // moveTo

    public boolean m_5624_(Entity entity, double speed) { return m_26536_(m_7864_(entity.m_20183_(), 1), speed); } // moveTo

    public boolean m_26536_(Path path, double speed) { // moveTo
        if (path == null || path.m_77398_() == 0) {
            f_26496_ = null;
            return false;
        }
        f_26496_ = path;
        f_26497_ = speed;
        stuck = false;
        lastDistance = Double.MAX_VALUE;
        lastProgressTick = tick;
        if (path.m_77398_() > 1) path.m_77374_();
        return true;
    }

    public Path m_26570_() { return f_26496_; } // getPath

    public boolean m_26571_() { return f_26496_ == null || f_26496_.m_77392_(); } // isDone

    public boolean m_26572_() { return !m_26571_(); } // isInProgress

    public void m_26573_() { // stop
        f_26496_ = null;
        f_26494_.m_7910_(0.0F);
    }

    public boolean m_26577_() { return stuck; } // isStuck

    /** Steps toward the next node; a node within half a block (level) counts as reached. No progress for 60 ticks is being stuck. */
    public void m_7638_() { // tick
        // Unlike the game, which steers through the mob's move control, this sets yaw and speed on
        // the mob directly.
        tick++;
        if (m_26571_()) return;
        BlockPos node = f_26496_.m_77396_(f_26496_.m_77399_());
        Vec3 at = f_26494_.m_20182_();
        double dx = node.m_123341_() + 0.5 - at.f_82479_, dz = node.m_123343_() + 0.5 - at.f_82481_;
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        if (horizontal < 0.5 && Math.abs(node.m_123342_() - at.f_82480_) < 1.0) {
            f_26496_.m_77374_();
            if (m_26571_()) { m_26573_(); return; }
            node = f_26496_.m_77396_(f_26496_.m_77399_());
            dx = node.m_123341_() + 0.5 - at.f_82479_;
            dz = node.m_123343_() + 0.5 - at.f_82481_;
        }
        double remaining = f_26494_.m_20275_(node.m_123341_() + 0.5, node.m_123342_(), node.m_123343_() + 0.5);
        // Unlike the game, being stuck does not stop the path: the mob keeps walking, and the flag
        // clears only when a new path is set.
        if (remaining < lastDistance - 0.01) { lastDistance = remaining; lastProgressTick = tick; }
        else if (tick - lastProgressTick > 60) stuck = true;
        float yaw = (float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F;
        f_26494_.m_146922_(yaw);
        f_26494_.f_20883_ = yaw;
        f_26494_.m_7910_((float) (f_26497_ * f_26494_.m_21133_(Attributes.f_22279_)));
        if (node.m_123342_() - at.f_82480_ > f_26494_.getStepHeight() && dx * dx + dz * dz < Math.max(1.0F, f_26494_.m_20205_())) f_26494_.m_21569_().m_24901_();
    }
}
