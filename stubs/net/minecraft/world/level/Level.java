// Stand-in for net.minecraft.world.level.Level: the members the mod calls, with plain bodies.
package net.minecraft.world.level;

public abstract class Level implements net.minecraft.world.level.LevelAccessor {
    public void m_6801_(int a0, net.minecraft.core.BlockPos a1, int a2) { } // destroyBlockProgress
    public net.minecraft.world.entity.Entity m_6815_(int a0) { return null; } // getEntity
    public void m_7785_(double a0, double a1, double a2, net.minecraft.sounds.SoundEvent a3, net.minecraft.sounds.SoundSource a4, float a5, float a6, boolean a7) { } // playLocalSound
    public static net.minecraft.resources.ResourceKey<net.minecraft.world.level.Level> f_46428_; // OVERWORLD
    public net.minecraft.util.RandomSource f_46441_; // random
    public boolean f_46443_; // isClientSide
    public long m_46467_() { return 0; } // getGameTime
    public long m_46468_() { return 0; } // getDayTime
    public net.minecraft.world.level.GameRules m_46469_() { return null; } // getGameRules
    public net.minecraft.resources.ResourceKey<net.minecraft.world.level.Level> m_46472_() { return null; } // dimension
    public boolean m_46597_(net.minecraft.core.BlockPos a0, net.minecraft.world.level.block.state.BlockState a1) { return false; } // setBlockAndUpdate
    public boolean m_46739_(net.minecraft.core.BlockPos a0) { return false; } // isInWorldBounds
}
