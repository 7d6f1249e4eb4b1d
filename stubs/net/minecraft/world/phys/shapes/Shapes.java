// Stand-in for net.minecraft.world.phys.shapes.Shapes: the members the mod calls, with plain bodies.
package net.minecraft.world.phys.shapes;

public class Shapes {
    public static net.minecraft.world.phys.shapes.VoxelShape m_83040_() { return null; } // empty
}
