// Stand-in for net.minecraft.world.level.block.Block: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block;

public class Block extends net.minecraft.world.level.block.state.BlockBehaviour implements net.minecraft.world.level.ItemLike {

    @Override

    public net.minecraft.world.item.Item m_5456_() { return net.minecraft.world.item.Item.f_41373_.get(this); } // asItem


    public Block(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties) { super(properties); }
    public net.minecraft.world.level.block.state.BlockState m_5573_(net.minecraft.world.item.context.BlockPlaceContext a0) { return null; } // getStateForPlacement
    public static net.minecraft.world.level.block.state.BlockState m_49897_(net.minecraft.world.level.block.state.BlockState a0, net.minecraft.world.level.block.state.BlockState a1, net.minecraft.world.level.LevelAccessor a2, net.minecraft.core.BlockPos a3) { return null; } // pushEntitiesUp
    public net.minecraft.world.level.block.state.BlockState m_49966_() { return null; } // defaultBlockState
}
