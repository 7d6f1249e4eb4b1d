// Stand-in for net.minecraft.util.StringRepresentable: the members the mod calls, with plain bodies.
package net.minecraft.util;

public interface StringRepresentable {
}
