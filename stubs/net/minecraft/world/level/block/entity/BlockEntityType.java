// Stand-in for net.minecraft.world.level.block.entity.BlockEntityType: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block.entity;

public class BlockEntityType<T extends net.minecraft.world.level.block.entity.BlockEntity> {

    public interface BlockEntitySupplier<T extends net.minecraft.world.level.block.entity.BlockEntity> {

        T create(net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state);
    }

    public static class Builder<T extends net.minecraft.world.level.block.entity.BlockEntity> {
        public net.minecraft.world.level.block.entity.BlockEntityType<T> m_58966_(com.mojang.datafixers.types.Type<?> a0) { return null; } // build
        public static <T extends net.minecraft.world.level.block.entity.BlockEntity> net.minecraft.world.level.block.entity.BlockEntityType.Builder<T>  m_155273_(net.minecraft.world.level.block.entity.BlockEntityType.BlockEntitySupplier<? extends T> a0, net.minecraft.world.level.block.Block... a1) { return null; } // of
    }
}
