// Stand-in for net.minecraft.world.level.LevelAccessor: the members the mod calls, with plain bodies.
package net.minecraft.world.level;

/**
 * Here sounds, level events, scheduled ticks and game events do nothing, and getServer returns
 * null, unlike in a real level.
 */
public interface LevelAccessor extends net.minecraft.world.level.CommonLevelAccessor, net.minecraft.world.level.LevelTimeAccess {
    default void m_5594_(net.minecraft.world.entity.player.Player a0, net.minecraft.core.BlockPos a1, net.minecraft.sounds.SoundEvent a2, net.minecraft.sounds.SoundSource a3, float a4, float a5) { } // playSound
    default net.minecraft.server.MinecraftServer m_7654_() { return null; } // getServer
    default net.minecraft.world.level.chunk.ChunkSource m_7726_() { return null; } // getChunkSource
    default void m_46796_(int a0, net.minecraft.core.BlockPos a1, int a2) { } // levelEvent
    default void m_186460_(net.minecraft.core.BlockPos a0, net.minecraft.world.level.block.Block a1, int a2) { } // scheduleTick
    default void m_220400_(net.minecraft.world.entity.Entity a0, net.minecraft.world.level.gameevent.GameEvent a1, net.minecraft.world.phys.Vec3 a2) { } // gameEvent
    default void m_220407_(net.minecraft.world.level.gameevent.GameEvent a0, net.minecraft.core.BlockPos a1, net.minecraft.world.level.gameevent.GameEvent.Context a2) { } // gameEvent
}
