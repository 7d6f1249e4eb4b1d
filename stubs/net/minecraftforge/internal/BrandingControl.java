// Stand-in for net.minecraftforge.internal.BrandingControl: the members the mod calls, with plain bodies.
package net.minecraftforge.internal;

public class BrandingControl {
}
