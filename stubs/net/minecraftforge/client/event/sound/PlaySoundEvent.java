// Stand-in for net.minecraftforge.client.event.sound.PlaySoundEvent: the members the mod calls, with plain bodies.
package net.minecraftforge.client.event.sound;

public class PlaySoundEvent {
}
