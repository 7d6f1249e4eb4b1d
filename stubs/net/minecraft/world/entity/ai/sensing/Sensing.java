// Stand-in for net.minecraft.world.entity.ai.sensing.Sensing: the members the mod calls, with plain bodies.
package net.minecraft.world.entity.ai.sensing;

public class Sensing {
    public boolean m_148306_(net.minecraft.world.entity.Entity a0) { return false; } // hasLineOfSight
}
