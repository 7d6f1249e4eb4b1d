// Stand-in for net.minecraft.world.entity.EntitySelector: the members the mod calls, with plain bodies.
package net.minecraft.world.entity;

public class EntitySelector {
    public static java.util.function.Predicate<net.minecraft.world.entity.Entity> f_20408_; // NO_SPECTATORS
}
