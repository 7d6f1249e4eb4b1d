// Stand-in for net.minecraft.world.entity.EntitySelector: common entity filters.
package net.minecraft.world.entity;

import java.util.function.Predicate;

public class EntitySelector {
    public static final Predicate<Entity> f_20408_ = e -> !e.m_5833_(); // NO_SPECTATORS
}
