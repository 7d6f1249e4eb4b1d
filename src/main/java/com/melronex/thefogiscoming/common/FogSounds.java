/*
 * Declares the mod's sound events in a Forge DeferredRegister under the thefogiscoming namespace.
 * Each static field is a RegistryObject handle whose SoundEvent is built by a supplier only when
 * the register fires. Each handle's id is thefogiscoming plus the path passed to register(). The
 * entries exist only after SOUNDS has been registered with the mod event bus.
 */
package com.melronex.thefogiscoming.common;

import java.util.Objects;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class FogSounds
{
    /**
     * SOUNDS must stay above the fields: static initializers run top to bottom, and register()
     * would dereference a null SOUNDS if it were declared later.
     */
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(
        ForgeRegistries.SOUND_EVENTS, "thefogiscoming");

    /**
     * Each path becomes the id thefogiscoming:<path>, so renaming a path changes the sound's id
     * while code using the field is unaffected.
     */
    public static final RegistryObject<SoundEvent> FLASHLIGHT_TOGGLE = register("flashlight_toggle");
    public static final RegistryObject<SoundEvent> FOG_ALARM = register("fog_alarm");
    public static final RegistryObject<SoundEvent> HORSE_START = register("horse_start");
    public static final RegistryObject<SoundEvent> BELLS = register("bells");
    public static final RegistryObject<SoundEvent> FOG_CAME_AMBIENT = register("fog_came_ambient");
    public static final RegistryObject<SoundEvent> FOG_VOICE = register("fog_voice");
    public static final RegistryObject<SoundEvent> FOG_LAUGH = register("fog_laugh");
    /**
     * Field names and paths differ here and in several entries below; lookups by id must use the
     * path string, not the field name.
     */
    public static final RegistryObject<SoundEvent> MUSIC_SICKNESS = register("music_sickness_unto_foolish_death");
    public static final RegistryObject<SoundEvent> MUSIC_GAS_STOVE = register("music_gas_stove");
    public static final RegistryObject<SoundEvent> MUSIC_DIALTONE = register("music_dialtone");
    public static final RegistryObject<SoundEvent> MUSIC_NIGHT = register("music_night");
    public static final RegistryObject<SoundEvent> MUSIC_TITLE = register("music_title_libets_delay");
    public static final RegistryObject<SoundEvent> JUMPSCARE = register("jumpscare");
    public static final RegistryObject<SoundEvent> BREATHING = register("heavy_breathing");
    public static final RegistryObject<SoundEvent> FOG_SCREAM = register("fog_scream");
    public static final RegistryObject<SoundEvent> FOG_DEATH = register("fog_death");
    public static final RegistryObject<SoundEvent> NEWDAY = register("newday");
    public static final RegistryObject<SoundEvent> STUN = register("stun");
    public static final RegistryObject<SoundEvent> PRESSURE = register("pressure");
    public static final RegistryObject<SoundEvent> THE_LOBOTOMY = register("the_lobotomy");
    public static final RegistryObject<SoundEvent> FALLING = register("falling");
    public static final RegistryObject<SoundEvent> HERESY_PART_4 = register("heresy_part_4");
    public static final RegistryObject<SoundEvent> A_BURNING_MEMORY = register("a_burning_memory");
    public static final RegistryObject<SoundEvent> SPACE_6 = register("space_6");

    private FogSounds()
    {
    }

    /**
     * The lambda delays building the SoundEvent until registration. requireNonNull throws at that
     * point if the location call returns null, rather than creating a sound with no id.
     */
    private static RegistryObject<SoundEvent> register(String path)
    {
        return SOUNDS.register(path, () -> SoundEvent.m_262824_(
            Objects.requireNonNull(ResourceLocation.m_214293_("thefogiscoming", path))));
    }
}
