// Stand-in for net.minecraft.world.level.ClipContext: the members the mod calls, with plain bodies.
package net.minecraft.world.level;

public class ClipContext {

    private final net.minecraft.world.phys.Vec3 from, to;

    private final Block block;

    private final Fluid fluid;

    private final net.minecraft.world.entity.Entity entity;


    public ClipContext(net.minecraft.world.phys.Vec3 from, net.minecraft.world.phys.Vec3 to, Block block, Fluid fluid, net.minecraft.world.entity.Entity entity) { this.from = from; this.to = to; this.block = block; this.fluid = fluid; this.entity = entity; }


    public net.minecraft.world.phys.Vec3 m_45702_() { return from; } // getFrom


    public net.minecraft.world.phys.Vec3 m_45693_() { return to; } // getTo

    /** Whether fluids stop the ray. */
    public boolean fluidHits() { return fluid != Fluid.NONE; }
    /**
     * Always the collision shape; in the game the Block mode chooses it, OUTLINE giving the
     * outline shape.
     */
    public net.minecraft.world.phys.shapes.VoxelShape m_45694_(net.minecraft.world.level.block.state.BlockState a0, net.minecraft.world.level.BlockGetter a1, net.minecraft.core.BlockPos a2) { return a0.m_60812_(a1, a2); } // getBlockShape

    public enum Block implements net.minecraft.world.level.ClipContext.ShapeGetter {
        COLLIDER, OUTLINE, VISUAL;
    }

    public enum Fluid {
        NONE, SOURCE_ONLY, ANY;
    }

    public interface ShapeGetter {
    }
}
