// Stand-in for net.minecraft.world.level.SignalGetter: the members the mod calls, with plain bodies.
package net.minecraft.world.level;

public interface SignalGetter extends net.minecraft.world.level.BlockGetter {
}
