// Stand-in for net.minecraft.world.level.block.state.BlockState: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block.state;

public class BlockState extends net.minecraft.world.level.block.state.BlockBehaviour.BlockStateBase {

    /** Forge: whether the entity may destroy this block; the ender dragon and wither refuse some, the rest may. */

    public boolean canEntityDestroy(net.minecraft.world.level.BlockGetter level, net.minecraft.core.BlockPos pos, net.minecraft.world.entity.Entity entity) { return true; }

    public BlockState(net.minecraft.world.level.block.Block owner, java.util.Map<net.minecraft.world.level.block.state.properties.Property<?>, Comparable<?>> values, java.util.Map<java.util.Map<net.minecraft.world.level.block.state.properties.Property<?>, Comparable<?>>, BlockState> table) { super(owner, values, table); }
}
