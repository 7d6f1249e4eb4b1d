// Stand-in for net.minecraft.world.level.GameType: the members the mod calls, with plain bodies.
package net.minecraft.world.level;

public enum GameType implements net.minecraft.util.StringRepresentable {
    SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR;
}
