// Stand-in for net.minecraft.client.multiplayer.ClientLevel: the client's view of a level. In the integrated
// game it reads its server level's blocks and entities; its clock follows the server's unless the client sets it.
package net.minecraft.client.multiplayer;

import net.minecraft.server.level.ServerLevel;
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
}
