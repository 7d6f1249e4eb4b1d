/*
 * Registers three monster entity types in the "thefogiscoming" namespace through a deferred
 * register, and supplies each one's attribute set when Forge fires the attribute-creation event.
 * The Fog Guy and the stalker are built with identical builder values and share one attribute
 * recipe, while the fake player has its own smaller values.
 */
package com.melronex.thefogiscoming.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class FogEntities {
    /**
     * Each entry's supplier runs only when this register runs, so the entity types do not exist
     * yet when the class loads.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "thefogiscoming");

    public static final RegistryObject<EntityType<FogGuyEntity>> FOG_GUY = ENTITIES
            .register("fog_guy", () -> EntityType.Builder.m_20704_(
                            FogGuyEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.75f, 2.4f)
                    .m_20702_(64)
                    .m_20717_(1)
                    .m_20712_("thefogiscoming:fog_guy"));

    /**
     * The stalker: a Fog Guy variant with the same size and attributes that vanishes once a
     * player looks at it.
     */
    public static final RegistryObject<EntityType<StalkerEntity>> FOG_STALKER = ENTITIES
            .register("fog_stalker", () -> EntityType.Builder.m_20704_(
                            StalkerEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.75f, 2.4f)
                    .m_20702_(64)
                    .m_20717_(1)
                    .m_20712_("thefogiscoming:fog_stalker"));

    /**
     * The fake player uses its own builder values, unlike the two fog types, which repeat the same
     * ones.
     */
    public static final RegistryObject<EntityType<FakePlayerEntity>> FAKE_PLAYER = ENTITIES
            .register("fake_player", () -> EntityType.Builder.m_20704_(
                            FakePlayerEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.6f, 1.8f)
                    .m_20702_(48)
                    .m_20717_(3)
                    .m_20712_("thefogiscoming:fake_player"));

    /**
     * Each get() needs its type to have been registered by ENTITIES already, so this can only run
     * after that registration.
     */
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(FOG_GUY.get(), fogGuyAttributes().m_22265_());
        // The helper builds a fresh builder on every call, so the two fog types never share a
        // builder instance.
        event.put(FOG_STALKER.get(), fogGuyAttributes().m_22265_());
        event.put(FAKE_PLAYER.get(), fakePlayerAttributes().m_22265_());
    }

    /**
     * Starts from the base mob attributes and overrides five of them.
     */
    private static AttributeSupplier.Builder fogGuyAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 80.0)
                .m_22268_(Attributes.f_22279_, 0.37)
                .m_22268_(Attributes.f_22281_, 20.0)
                .m_22268_(Attributes.f_22277_, 96.0)
                .m_22268_(Attributes.f_22278_, 0.65);
    }

    private static AttributeSupplier.Builder fakePlayerAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0)
                .m_22268_(Attributes.f_22279_, 0.2);
    }

    /**
     * Holds only static members, so it is never instantiated.
     */
    private FogEntities() {
    }
}
