// Stand-in for net.minecraft.world.phys.shapes.Shapes: the empty shape, the full block and boxes.
package net.minecraft.world.phys.shapes;

import java.util.List;

import net.minecraft.world.phys.AABB;

public final class Shapes {
    private static final VoxelShape EMPTY = of(List.of());
    private static final VoxelShape BLOCK = m_83048_(0, 0, 0, 1, 1, 1);

    public static VoxelShape m_83040_() { return EMPTY; } // empty

    public static VoxelShape m_83144_() { return BLOCK; } // block

    /**
     * No check here; Minecraft throws IllegalArgumentException when a minimum exceeds its maximum.
     */
    public static VoxelShape m_83048_(double x1, double y1, double z1, double x2, double y2, double z2) { return of(List.of(new AABB(x1, y1, z1, x2, y2, z2))); } // box

    private static VoxelShape of(List<AABB> boxes) {
        return new VoxelShape() {
            @Override
            public List<AABB> m_83299_() { return boxes; }
        };
    }
}
