// Stand-in for net.minecraft.sounds.SoundEvent: the members the mod calls, with plain bodies.
package net.minecraft.sounds;

public class SoundEvent {
    public static net.minecraft.sounds.SoundEvent m_262824_(net.minecraft.resources.ResourceLocation a0) { return null; } // createVariableRangeEvent
}
