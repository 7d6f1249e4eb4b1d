// Stand-in for net.minecraft.world.entity.EntityType: a kind of entity: its factory, category and size.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> implements net.minecraft.world.flag.FeatureElement, net.minecraft.world.level.entity.EntityTypeTest<Entity, T> {
    public static final EntityType<net.minecraft.world.entity.player.Player> f_20532_ = new EntityType<>((t, l) -> null, MobCategory.MISC, 0.6F, 1.8F, "player"); // PLAYER
    public static final EntityType<net.minecraft.world.entity.item.ItemEntity> f_20461_ = new EntityType<>(net.minecraft.world.entity.item.ItemEntity::new, MobCategory.MISC, 0.25F, 0.25F, "item"); // ITEM
    public static final EntityType<net.minecraft.world.entity.monster.Zombie> f_20501_ = new EntityType<>(net.minecraft.world.entity.monster.Zombie::new, MobCategory.MONSTER, 0.6F, 1.95F, "zombie"); // ZOMBIE
    private final EntityFactory<T> factory;
    private final MobCategory category;
    private final float width, height;
    private final String id;

    EntityType(EntityFactory<T> factory, MobCategory category, float width, float height, String id) {
        this.factory = factory;
        this.category = category;
        this.width = width;
        this.height = height;
        this.id = id;
    }

    public T m_20615_(Level level) { return factory.create(this, level); } // create

    public MobCategory m_20674_() { return category; } // getCategory

    public float m_20678_() { return width; } // getWidth

    public float m_20679_() { return height; } // getHeight

    @Override
    public String toString() {
        net.minecraft.resources.ResourceLocation name = net.minecraftforge.registries.ForgeRegistries.ENTITY_TYPES.getKey(this);
        return name == null ? id : name.toString();
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private float width = 0.6F, height = 1.8F;

        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, category); } // of

        public Builder<T> m_20699_(float width, float height) { this.width = width; this.height = height; return this; } // sized

        /**
         * In this stub the range is ignored, while the game's builder stores it as how far away
         * clients track the entity.
         */
        public Builder<T> m_20702_(int range) { return this; } // clientTrackingRange

        /**
         * Ignored here, while the game's builder keeps how often updates are sent.
         */
        public Builder<T> m_20717_(int interval) { return this; } // updateInterval

        public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, category, width, height, id); } // build
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }
}
