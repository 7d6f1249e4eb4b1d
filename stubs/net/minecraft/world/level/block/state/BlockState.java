// Stand-in for net.minecraft.world.level.block.state.BlockState: one state of a block.
package net.minecraft.world.level.block.state;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockState extends BlockBehaviour.BlockStateBase {
    public BlockState(Block owner, Map<Property<?>, Comparable<?>> values, Map<Map<Property<?>, Comparable<?>>, BlockState> table) { super(owner, values, table); }

    /** Forge: whether the entity may destroy this block; every block here may be. */
    public boolean canEntityDestroy(BlockGetter level, BlockPos pos, Entity entity) { return true; }
}
