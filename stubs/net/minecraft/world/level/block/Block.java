// Stand-in for net.minecraft.world.level.block.Block: a kind of block, its states and its item.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.StateHolder;
import net.minecraft.world.level.block.state.properties.Property;

public class Block extends BlockBehaviour implements net.minecraft.world.level.ItemLike {
    private final Map<Map<Property<?>, Comparable<?>>, BlockState> states = new HashMap<>();
    private BlockState defaultState;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>();
        m_7926_(builder);
        defaultState = StateHolder.intern(this, builder.values(), states, (o, v) -> new BlockState(o, v, states));
    }

    /** Adds the block's state properties. */
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { } // createBlockStateDefinition

    protected final void m_49959_(BlockState state) { defaultState = state; } // registerDefaultState

    public BlockState m_49966_() { return defaultState; } // defaultBlockState

    public BlockState m_5573_(BlockPlaceContext context) { return defaultState; } // getStateForPlacement

    /**
     * Moves no entities here; Minecraft lifts entities caught in the new shape before returning
     * newState.
     */
    public static BlockState m_49897_(BlockState oldState, BlockState newState, LevelAccessor level, BlockPos pos) { return newState; } // pushEntitiesUp

    /**
     * A block with no item gives null here, where Minecraft gives air.
     */
    @Override
    public Item m_5456_() { return Item.f_41373_.get(this); } // asItem

    @Override
    public String toString() {
        net.minecraft.resources.ResourceLocation name = net.minecraftforge.registries.ForgeRegistries.BLOCKS.getKey(this);
        return "Block{" + name + "}";
    }
}
