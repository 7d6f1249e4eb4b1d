// Stand-in for net.minecraft.sounds.SoundEvents: the members the mod calls, with plain bodies.
package net.minecraft.sounds;

public class SoundEvents {
    public static net.minecraft.sounds.SoundEvent f_11678_; // ARMOR_EQUIP_LEATHER
    public static net.minecraft.sounds.SoundEvent f_215762_; // WARDEN_HEARTBEAT
}
