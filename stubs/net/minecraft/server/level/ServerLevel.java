// Stand-in for net.minecraft.server.level.ServerLevel: the members the mod calls, with plain bodies.
package net.minecraft.server.level;

public class ServerLevel extends net.minecraft.world.level.Level implements net.minecraft.world.level.WorldGenLevel {

    private final java.util.List<ServerPlayer> players = new java.util.ArrayList<>();


    @Override

    public java.util.List<ServerPlayer> m_6907_() { return players; } // players


    @Override

    public ServerChunkCache m_7726_() { return null; } // getChunkSource
    public Iterable<net.minecraft.world.entity.Entity> m_8583_() { return null; } // getAllEntities
    public void m_8615_(long a0) { } // setDayTime
    public net.minecraft.world.level.storage.DimensionDataStorage m_8895_() { return null; } // getDataStorage
    public net.minecraft.world.level.StructureManager m_215010_() { return null; } // structureManager
}
