// Stand-in for net.minecraft.world.level.material.FluidState: the members the mod calls, with plain bodies.
package net.minecraft.world.level.material;

public class FluidState extends net.minecraft.world.level.block.state.StateHolder<net.minecraft.world.level.material.Fluid, net.minecraft.world.level.material.FluidState> {

    public FluidState(net.minecraft.world.level.material.Fluid owner, java.util.Map<net.minecraft.world.level.block.state.properties.Property<?>, Comparable<?>> values, java.util.Map<java.util.Map<net.minecraft.world.level.block.state.properties.Property<?>, Comparable<?>>, FluidState> table) { super(owner, values, table, (o, v) -> new FluidState(o, v, table)); }
    public float m_76155_(net.minecraft.world.level.BlockGetter a0, net.minecraft.core.BlockPos a1) { return 0f; } // getHeight
    public boolean m_76178_() { return false; } // isEmpty
    public boolean m_205070_(net.minecraft.tags.TagKey<net.minecraft.world.level.material.Fluid> a0) { return false; } // is
}
