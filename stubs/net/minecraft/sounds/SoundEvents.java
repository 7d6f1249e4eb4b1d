// Stand-in for net.minecraft.sounds.SoundEvents: the vanilla sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11678_ = SoundEvent.m_262824_(new ResourceLocation("item.armor.equip_leather")); // ARMOR_EQUIP_LEATHER
    public static final SoundEvent f_215762_ = SoundEvent.m_262824_(new ResourceLocation("entity.warden.heartbeat")); // WARDEN_HEARTBEAT
}
