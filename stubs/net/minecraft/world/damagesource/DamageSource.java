// Stand-in for net.minecraft.world.damagesource.DamageSource: a hit's type and the entities behind it.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DamageSource {
    private final Holder<DamageType> type;
    private final Entity directEntity, causingEntity;

    public DamageSource(Holder<DamageType> type, Entity directEntity, Entity causingEntity) {
        this.type = type;
        this.directEntity = directEntity;
        this.causingEntity = causingEntity;
    }

    public DamageType m_269415_() { return type.m_203334_(); } // type

    public String m_19385_() { return type.m_203334_().msgId(); } // getMsgId

    public Entity m_7639_() { return causingEntity; } // getEntity

    public Entity m_7640_() { return directEntity; } // getDirectEntity

    /** "death.attack.<msgId>" with the victim's name, and the killer's where there is one. */
    public Component m_6157_(LivingEntity victim) { // getLocalizedDeathMessage
        String key = "death.attack." + m_19385_();
        return causingEntity == null ? Component.m_237110_(key, victim.m_5446_()) : Component.m_237110_(key + ".player", victim.m_5446_(), causingEntity.m_5446_());
    }

    public boolean m_269533_(TagKey<DamageType> tag) { // is
        return type.m_203543_().map(k -> tag.contains(k.m_135782_())).orElse(false);
    }
}
