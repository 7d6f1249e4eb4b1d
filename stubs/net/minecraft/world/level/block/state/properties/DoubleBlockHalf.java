// Stand-in for net.minecraft.world.level.block.state.properties.DoubleBlockHalf: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block.state.properties;

public enum DoubleBlockHalf implements net.minecraft.util.StringRepresentable {
    LOWER, UPPER;
}
