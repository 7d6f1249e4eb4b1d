// Stand-in for net.minecraft.world.level.block.state.properties.BedPart: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block.state.properties;

public enum BedPart implements net.minecraft.util.StringRepresentable {
    HEAD, FOOT;
}
