// Stand-in for net.minecraft.world.entity.ai.attributes.DefaultAttributes: each living entity type's attributes, as
// EntityAttributeCreationEvent filled them (players have their own).
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

public class DefaultAttributes {
    public static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> SUPPLIERS = new HashMap<>();

    public static AttributeSupplier m_22297_(EntityType<? extends LivingEntity> type) { // getSupplier
        if (type == EntityType.f_20532_) return net.minecraft.world.entity.player.Player.m_36340_().m_22265_();
        if (type == EntityType.f_20501_) return net.minecraft.world.entity.monster.Zombie.m_34328_().m_22265_();
        return SUPPLIERS.get(type);
    }
}
