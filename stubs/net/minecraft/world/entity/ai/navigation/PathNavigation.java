// Stand-in for net.minecraft.world.entity.ai.navigation.PathNavigation: the members the mod calls, with plain bodies.
package net.minecraft.world.entity.ai.navigation;

public abstract class PathNavigation {

    protected final net.minecraft.world.entity.Mob f_26494_; // mob

    protected final net.minecraft.world.level.Level f_26495_; // level


    protected PathNavigation(net.minecraft.world.entity.Mob mob, net.minecraft.world.level.Level level) { this.f_26494_ = mob; this.f_26495_ = level; }
    protected net.minecraft.world.level.pathfinder.PathFinder m_5532_(int a0) { return null; } // createPathFinder
    public boolean m_5624_(net.minecraft.world.entity.Entity a0, double a1) { return false; } // moveTo
    public boolean m_6342_(net.minecraft.core.BlockPos a0) { return false; } // isStableDestination
    public void m_7008_(boolean a0) { } // setCanFloat
    public net.minecraft.world.level.pathfinder.Path m_7864_(net.minecraft.core.BlockPos a0, int a1) { return null; } // createPath
    public net.minecraft.world.level.pathfinder.NodeEvaluator f_26508_; // nodeEvaluator
    public void m_26517_(double a0) { } // setSpeedModifier
    public boolean m_26519_(double a0, double a1, double a2, double a3) { return false; } // moveTo
    public boolean m_26536_(net.minecraft.world.level.pathfinder.Path a0, double a1) { return false; } // moveTo
    public net.minecraft.world.level.pathfinder.Path m_26570_() { return null; } // getPath
    public boolean m_26571_() { return false; } // isDone
    public boolean m_26572_() { return false; } // isInProgress
    public void m_26573_() { } // stop
    public boolean m_26577_() { return false; } // isStuck
}
