// Stand-in for net.minecraft.world.entity.player.Abilities: the members the mod calls, with plain bodies.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean f_35935_; // flying
    public boolean f_35937_; // instabuild
}
