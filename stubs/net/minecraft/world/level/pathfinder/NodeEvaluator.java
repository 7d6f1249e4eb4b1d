// Stand-in for net.minecraft.world.level.pathfinder.NodeEvaluator: tells a path finder what each cell is.
package net.minecraft.world.level.pathfinder;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.PathNavigationRegion;

public abstract class NodeEvaluator {
    public PathNavigationRegion f_77312_; // level
    protected Mob f_77313_; // mob
    protected boolean f_77316_; // canPassDoors

    public void m_6028_(PathNavigationRegion level, Mob mob) { // prepare
        this.f_77312_ = level;
        this.f_77313_ = mob;
    }

    public void m_6802_() { // done
        f_77312_ = null;
        f_77313_ = null;
    }

    public abstract BlockPathTypes m_8086_(BlockGetter level, int x, int y, int z); // getBlockPathType

    public void m_77351_(boolean canPassDoors) { f_77316_ = canPassDoors; } // setCanPassDoors

    public boolean m_77357_() { return f_77316_; } // canPassDoors
}
