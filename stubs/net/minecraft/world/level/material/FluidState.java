// Stand-in for net.minecraft.world.level.material.FluidState: the fluid in a block space (a source, or empty).
package net.minecraft.world.level.material;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.properties.Property;

public class FluidState extends net.minecraft.world.level.block.state.StateHolder<Fluid, FluidState> {
    public FluidState(Fluid owner, Map<Property<?>, Comparable<?>> values, Map<Map<Property<?>, Comparable<?>>, FluidState> table) {
        super(owner, values, table, (o, v) -> new FluidState(o, v, table));
    }

    public Fluid m_76152_() { return owner; } // getType

    /**
     * The height ignores the level and position and is always 8/9 for any fluid; the game gives 1
     * when the same fluid is above and scales by the fluid's amount.
     */
    public float m_76155_(BlockGetter level, BlockPos pos) { return m_76178_() ? 0F : 8F / 9F; } // getHeight

    public boolean m_76178_() { return owner == Fluids.f_76191_; } // isEmpty

    public boolean m_205070_(TagKey<Fluid> tag) { return Fluids.is(owner, tag); } // is
}
