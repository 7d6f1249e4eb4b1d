/*
 * Builds the mod's three death sources: two blame an attacking entity and one has no entity at
 * all. Each looks up a damage type under the thefogiscoming namespace through the given level and
 * wraps it in a private subclass. That subclass replaces the death message with a fixed
 * translation key, formatted with the victim's m_5446_ result.
 */
package com.melronex.thefogiscoming.common;

import java.util.Objects;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public final class FogDamageSources {
    private FogDamageSources() {}

    /**
     * The attacker is passed as both the direct and the causing entity.
     */
    public static DamageSource devoured(Level level, Entity attacker) {
        return new MessageDamageSource(holder(level, "fog_devour"), attacker, attacker, "death.thefogiscoming.devoured");
    }

    /**
     * No entity is involved, so both entity slots are null.
     */
    public static DamageSource forgotToBreathe(Level level) {
        return new MessageDamageSource(holder(level, "fog_breathe"), null, null, "death.thefogiscoming.breathe");
    }

    public static DamageSource tooClose(Level level, Entity attacker) {
        return new MessageDamageSource(holder(level, "too_close"), attacker, attacker, "death.thefogiscoming.too_close");
    }

    /**
     * Looks up the type on every call with nothing cached; requireNonNull throws if the resource
     * location comes back null.
     */
    private static Holder<DamageType> holder(Level level, String id) {
        ResourceKey<DamageType> key = ResourceKey.m_135785_(Registries.f_268580_, Objects.requireNonNull(ResourceLocation.m_214293_("thefogiscoming", id)));
        return level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(key);
    }

    /**
     * Keeps one translation key per instance, chosen by the factory method that created it.
     */
    private static final class MessageDamageSource extends DamageSource {
        private final String translationKey;
        MessageDamageSource(Holder<DamageType> type, Entity direct, Entity causing, String translationKey) {
            super(type, direct, causing);
            this.translationKey = translationKey;
        }

        /**
         * The message ignores any attacker, so devoured and too-close deaths get only the victim's
         * m_5446_ component as their argument.
         */
        @Override
        public Component m_6157_(LivingEntity victim) {
            return Component.m_237110_(translationKey, victim.m_5446_());
        }
    }
}
