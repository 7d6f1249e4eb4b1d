// Stand-in for net.minecraft.world.level.EntityGetter: the members the mod calls, with plain bodies.
package net.minecraft.world.level;

/**
 * Each default returns null, where the game's getNearestPlayer and getPlayerByUUID defaults search
 * players().
 */
public interface EntityGetter {
    default net.minecraft.world.entity.player.Player m_5788_(double a0, double a1, double a2, double a3, java.util.function.Predicate<net.minecraft.world.entity.Entity> a4) { return null; } // getNearestPlayer
    default java.util.List<net.minecraft.world.entity.Entity> m_6249_(net.minecraft.world.entity.Entity a0, net.minecraft.world.phys.AABB a1, java.util.function.Predicate<? super net.minecraft.world.entity.Entity> a2) { return null; } // getEntities
    default <T extends net.minecraft.world.entity.Entity> java.util.List<T>  m_6443_(Class<T> a0, net.minecraft.world.phys.AABB a1, java.util.function.Predicate<? super T> a2) { return null; } // getEntitiesOfClass
    default java.util.List<? extends net.minecraft.world.entity.player.Player> m_6907_() { return null; } // players
    default <T extends net.minecraft.world.entity.Entity> java.util.List<T>  m_45976_(Class<T> a0, net.minecraft.world.phys.AABB a1) { return null; } // getEntitiesOfClass
    default net.minecraft.world.entity.player.Player m_46003_(java.util.UUID a0) { return null; } // getPlayerByUUID
}
