// Stand-in for net.minecraft.world.level.material.Fluid: a fluid and its one state the stand-in knows (source).
package net.minecraft.world.level.material;

import java.util.HashMap;
import java.util.Map;

public abstract class Fluid {
    private final FluidState state;

    protected Fluid() {
        Map<Map<net.minecraft.world.level.block.state.properties.Property<?>, Comparable<?>>, FluidState> table = new HashMap<>();
        this.state = new FluidState(this, new HashMap<>(), table);
    }

    public FluidState m_76145_() { return state; } // defaultFluidState
}
