// Stand-in for net.minecraft.client.multiplayer.ClientLevel: the client's view of a level. In the integrated
// game it reads its server level's blocks and entities; its clock follows the server's unless the client sets it.
// Sounds it plays locally go to the client's sound manager.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    private final ServerLevel server;

    public ClientLevel(ServerLevel server) {
        super(server.m_46472_(), true, server.contents());
        this.server = server;
    }

    /** Follows the server's clock, as the time packets would. */
    public void syncTime() {
        gameTime = server.m_46467_();
        dayTime = server.m_46468_();
    }

    public void m_104746_(long time) { dayTime = time; } // setDayTime

    @Override
    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) { // playLocalSound
        SimpleSoundInstance instance = new SimpleSoundInstance(sound, source, volume, pitch);
        instance.f_119575_ = x;
        instance.f_119576_ = y;
        instance.f_119577_ = z;
        Minecraft.m_91087_().m_91106_().m_120367_(instance);
    }
}
