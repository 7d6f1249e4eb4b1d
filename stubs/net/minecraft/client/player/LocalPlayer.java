// Stand-in for net.minecraft.client.player.LocalPlayer: the client's own player, mirroring its server player:
// position, look, pose, health, game mode and hands. Sounds it plays go to the client's sound manager.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;

public class LocalPlayer extends AbstractClientPlayer {
    public Input f_108618_ = new Input(); // input

    /** The keys held this tick become the input; Forge's input event may change it. Returns the forward impulse it leaves. */
    public float steer(boolean forward, boolean jump) {
        f_108618_.f_108568_ = forward;
        f_108618_.f_108567_ = forward ? 1.0F : 0.0F;
        f_108618_.f_108572_ = jump;
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.client.event.MovementInputUpdateEvent(this, f_108618_));
        return f_108618_.f_108567_;
    }

    public LocalPlayer(ClientLevel level, GameProfile profile) { super(level, profile); }

    @Override
    public void m_5496_(SoundEvent sound, float volume, float pitch) { // playSound
        SimpleSoundInstance s = new SimpleSoundInstance(sound, net.minecraft.sounds.SoundSource.PLAYERS, volume, pitch);
        s.f_119575_ = m_20185_();
        s.f_119576_ = m_20186_();
        s.f_119577_ = m_20189_();
        Minecraft.m_91087_().m_91106_().m_120367_(s);
    }

    @Override
    public void m_5661_(Component message, boolean actionBar) { // displayClientMessage
        Minecraft.m_91087_().out().accept((actionBar ? "[actionbar] " : "[chat] ") + message.getString());
    }
}
