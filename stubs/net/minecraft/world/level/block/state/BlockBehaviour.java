// Stand-in for net.minecraft.world.level.block.state.BlockBehaviour: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour implements net.minecraft.world.flag.FeatureElement {

    protected final Properties properties;


    protected BlockBehaviour(Properties properties) { this.properties = properties; }
    public void m_6807_(net.minecraft.world.level.block.state.BlockState a0, net.minecraft.world.level.Level a1, net.minecraft.core.BlockPos a2, net.minecraft.world.level.block.state.BlockState a3, boolean a4) { } // onPlace
    public void m_213897_(net.minecraft.world.level.block.state.BlockState a0, net.minecraft.server.level.ServerLevel a1, net.minecraft.core.BlockPos a2, net.minecraft.util.RandomSource a3) { } // tick

    public static abstract class BlockStateBase extends net.minecraft.world.level.block.state.StateHolder<net.minecraft.world.level.block.Block, net.minecraft.world.level.block.state.BlockState> {

        protected BlockStateBase(net.minecraft.world.level.block.Block owner, java.util.Map<net.minecraft.world.level.block.state.properties.Property<?>, Comparable<?>> values, java.util.Map<java.util.Map<net.minecraft.world.level.block.state.properties.Property<?>, Comparable<?>>, BlockState> table) { super(owner, values, table, (o, v) -> new BlockState(o, v, table)); }
        public boolean m_60710_(net.minecraft.world.level.LevelReader a0, net.minecraft.core.BlockPos a1) { return false; } // canSurvive
        public boolean m_60713_(net.minecraft.world.level.block.Block a0) { return false; } // is
        public net.minecraft.world.level.block.Block m_60734_() { return null; } // getBlock
        public int m_60791_() { return 0; } // getLightEmission
        public boolean m_60795_() { return false; } // isAir
        public float m_60800_(net.minecraft.world.level.BlockGetter a0, net.minecraft.core.BlockPos a1) { return 0f; } // getDestroySpeed
        public net.minecraft.world.phys.shapes.VoxelShape m_60812_(net.minecraft.world.level.BlockGetter a0, net.minecraft.core.BlockPos a1) { return null; } // getCollisionShape
        public net.minecraft.world.level.material.FluidState m_60819_() { return null; } // getFluidState
        public net.minecraft.world.level.block.SoundType m_60827_() { return null; } // getSoundType
        public boolean m_60838_(net.minecraft.world.level.BlockGetter a0, net.minecraft.core.BlockPos a1) { return false; } // isCollisionShapeFullBlock
        public boolean m_155947_() { return false; } // hasBlockEntity
        public boolean m_204336_(net.minecraft.tags.TagKey<net.minecraft.world.level.block.Block> a0) { return false; } // is
        public boolean m_247087_() { return false; } // canBeReplaced
        public boolean m_280296_() { return false; } // isSolid
        public boolean m_280555_() { return false; } // blocksMotion
    }

    public static class Properties {

        public Properties() { }
        public static net.minecraft.world.level.block.state.BlockBehaviour.Properties m_60926_(net.minecraft.world.level.block.state.BlockBehaviour a0) { return new Properties(); } // copy
        public net.minecraft.world.level.block.state.BlockBehaviour.Properties m_222994_() { return this; } // noLootTable
    }
}
