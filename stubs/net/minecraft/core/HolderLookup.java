// Stand-in for net.minecraft.core.HolderLookup: the members the mod calls, with plain bodies.
package net.minecraft.core;

public class HolderLookup {

    public interface Provider {
    }
}
