// Stand-in for net.minecraft.world.phys.shapes.VoxelShape: the members the mod calls, with plain bodies.
package net.minecraft.world.phys.shapes;

public abstract class VoxelShape {
    public boolean m_83281_() { return false; } // isEmpty
    public double m_83297_(net.minecraft.core.Direction.Axis a0) { return 0.0; } // max
}
