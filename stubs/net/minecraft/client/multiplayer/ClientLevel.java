// Stand-in for net.minecraft.client.multiplayer.ClientLevel: the members the mod calls, with plain bodies.
package net.minecraft.client.multiplayer;

public class ClientLevel extends net.minecraft.world.level.Level {
    public void m_104746_(long a0) { } // setDayTime
}
