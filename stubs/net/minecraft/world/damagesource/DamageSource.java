// Stand-in for net.minecraft.world.damagesource.DamageSource: the members the mod calls, with plain bodies.
package net.minecraft.world.damagesource;

public class DamageSource {

    private final net.minecraft.core.Holder<DamageType> type;

    private final net.minecraft.world.entity.Entity directEntity, causingEntity;


    public DamageSource(net.minecraft.core.Holder<DamageType> type, net.minecraft.world.entity.Entity directEntity, net.minecraft.world.entity.Entity causingEntity) { this.type = type; this.directEntity = directEntity; this.causingEntity = causingEntity; }
    public net.minecraft.network.chat.Component m_6157_(net.minecraft.world.entity.LivingEntity a0) { return null; } // getLocalizedDeathMessage
    public net.minecraft.world.entity.Entity m_7639_() { return null; } // getEntity
    public boolean m_269533_(net.minecraft.tags.TagKey<net.minecraft.world.damagesource.DamageType> a0) { return false; } // is
}
