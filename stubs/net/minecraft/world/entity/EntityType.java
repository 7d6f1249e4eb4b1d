// Stand-in for net.minecraft.world.entity.EntityType: the members the mod calls, with plain bodies.
package net.minecraft.world.entity;

public class EntityType<T extends net.minecraft.world.entity.Entity> implements net.minecraft.world.flag.FeatureElement, net.minecraft.world.level.entity.EntityTypeTest<net.minecraft.world.entity.Entity, T> {

    public static EntityType<net.minecraft.world.entity.player.Player> f_20532_; // PLAYER
    public T m_20615_(net.minecraft.world.level.Level a0) { return null; } // create

    public static class Builder<T extends net.minecraft.world.entity.Entity> {
        public net.minecraft.world.entity.EntityType.Builder<T> m_20699_(float a0, float a1) { return null; } // sized
        public net.minecraft.world.entity.EntityType.Builder<T> m_20702_(int a0) { return null; } // clientTrackingRange
        public static <T extends net.minecraft.world.entity.Entity> net.minecraft.world.entity.EntityType.Builder<T>  m_20704_(net.minecraft.world.entity.EntityType.EntityFactory<T> a0, net.minecraft.world.entity.MobCategory a1) { return null; } // of
        public net.minecraft.world.entity.EntityType<T> m_20712_(String a0) { return null; } // build
        public net.minecraft.world.entity.EntityType.Builder<T> m_20717_(int a0) { return null; } // updateInterval
    }

    public interface EntityFactory<T extends net.minecraft.world.entity.Entity> {

        T create(EntityType<T> type, net.minecraft.world.level.Level level);
    }
}
