// Stand-in for net.minecraft.world.level.ServerLevelAccessor: the members the mod calls, with plain bodies.
package net.minecraft.world.level;

public interface ServerLevelAccessor extends net.minecraft.world.level.LevelAccessor {
    default net.minecraft.server.level.ServerLevel m_6018_() { return null; } // getLevel
}
